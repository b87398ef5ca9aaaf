/*
 * Wires SendCisCheckAnalyticsUC for Dagger from six dependencies: the price-checking and
 * minimum-price use cases, the legal-information and marking settings repositories, an
 * IUniversalAnalytics instance, and a coroutine dispatcher. Four of these types, all but the
 * marking settings repository and the analytics, also feed IsCodeSellableByPriceUC_Factory, so
 * both use cases are built from the same kinds of inputs. The constructor keeps six providers,
 * get() resolves them and calls newInstance(), and create() is the static builder.
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendCisCheckAnalyticsUC_Factory implements Factory<SendCisCheckAnalyticsUC> {
    /**
     * All six providers are final and set once in the constructor, so one factory can serve any
     * number of get() calls unchanged.
     */
    private final Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider;

    private final Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider;

    private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

    private final Provider<IMarkingSettingsRepo> markingSettingsRepoProvider;

    private final Provider<IUniversalAnalytics> analyticsProvider;

    /**
     * Supplied by the graph so the use case's coroutine work runs on the dispatcher chosen by the
     * binding.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public SendCisCheckAnalyticsUC_Factory(Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider, Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider, Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider, Provider<IMarkingSettingsRepo> markingSettingsRepoProvider, Provider<IUniversalAnalytics> analyticsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.checkMarkingPriceUCProvider = checkMarkingPriceUCProvider;
        this.getMinPriceForMarkingUCProvider = getMinPriceForMarkingUCProvider;
        this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
        this.markingSettingsRepoProvider = markingSettingsRepoProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public SendCisCheckAnalyticsUC get() {
        // Arguments are evaluated left to right, so providers are resolved in parameter order; if
        // one provider throws, later ones are not consulted and no use case is built.
        return newInstance(this.checkMarkingPriceUCProvider.get(), this.getMinPriceForMarkingUCProvider.get(), this.legalInformationSettingsRepositoryProvider.get(), this.markingSettingsRepoProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get());
    }

    public static SendCisCheckAnalyticsUC_Factory create(Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider, Provider<IGetMinPriceForMarkingUC> getMinPriceForMarkingUCProvider, Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider, Provider<IMarkingSettingsRepo> markingSettingsRepoProvider, Provider<IUniversalAnalytics> analyticsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new SendCisCheckAnalyticsUC_Factory(checkMarkingPriceUCProvider, getMinPriceForMarkingUCProvider, legalInformationSettingsRepositoryProvider, markingSettingsRepoProvider, analyticsProvider, dispatcherProvider);
    }

    public static SendCisCheckAnalyticsUC newInstance(ICheckMarkingPriceUC checkMarkingPriceUC, IGetMinPriceForMarkingUC getMinPriceForMarkingUC, ILegalInformationSettingsRepository legalInformationSettingsRepository, IMarkingSettingsRepo markingSettingsRepo, IUniversalAnalytics analytics, CoroutineDispatcher dispatcher) {
        return new SendCisCheckAnalyticsUC(checkMarkingPriceUC, getMinPriceForMarkingUC, legalInformationSettingsRepository, markingSettingsRepo, analytics, dispatcher);
    }
}
