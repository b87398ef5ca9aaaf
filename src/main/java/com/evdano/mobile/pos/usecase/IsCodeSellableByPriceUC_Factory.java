/*
 * Assembles IsCodeSellableByPriceUC for Dagger from four dependencies: a legal-information
 * settings repository, the price-checking and minimum-price use cases, and a coroutine dispatcher.
 * The two use cases are requested by their interfaces, so the graph's bindings decide which
 * implementations arrive here. The constructor stores one provider per dependency, get() resolves
 * them all and delegates to newInstance(), and create() is the static way to build the factory.
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsCodeSellableByPriceUC_Factory implements Factory<IsCodeSellableByPriceUC> {
    private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

    private final Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider;

    private final Provider<IGetMinPriceForMarkingUC> getMinPriceUCProvider;

    /**
     * The dispatcher comes from the graph instead of being fixed inside the use case, so the
     * binding chooses which CoroutineDispatcher it uses.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public IsCodeSellableByPriceUC_Factory(Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider, Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider, Provider<IGetMinPriceForMarkingUC> getMinPriceUCProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
        this.checkMarkingPriceUCProvider = checkMarkingPriceUCProvider;
        this.getMinPriceUCProvider = getMinPriceUCProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public IsCodeSellableByPriceUC get() {
        // Providers are resolved left to right in constructor-parameter order, and a fresh use
        // case is built on every call.
        return newInstance(this.legalInformationSettingsRepositoryProvider.get(), this.checkMarkingPriceUCProvider.get(), this.getMinPriceUCProvider.get(), this.dispatcherProvider.get());
    }

    public static IsCodeSellableByPriceUC_Factory create(Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider, Provider<ICheckMarkingPriceUC> checkMarkingPriceUCProvider, Provider<IGetMinPriceForMarkingUC> getMinPriceUCProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new IsCodeSellableByPriceUC_Factory(legalInformationSettingsRepositoryProvider, checkMarkingPriceUCProvider, getMinPriceUCProvider, dispatcherProvider);
    }

    public static IsCodeSellableByPriceUC newInstance(ILegalInformationSettingsRepository legalInformationSettingsRepository, ICheckMarkingPriceUC checkMarkingPriceUC, IGetMinPriceForMarkingUC getMinPriceUC, CoroutineDispatcher dispatcher) {
        return new IsCodeSellableByPriceUC(legalInformationSettingsRepository, checkMarkingPriceUC, getMinPriceUC, dispatcher);
    }
}
