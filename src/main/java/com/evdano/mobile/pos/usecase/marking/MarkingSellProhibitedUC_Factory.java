/*
 * Supplies MarkingSellProhibitedUC objects to dependency injection. Five providers, one for each
 * constructor argument, are stored when the factory is built. Each get() asks every provider for
 * its current value and passes the five values to newInstance, which calls the constructor.
 * Callers that already hold all five dependencies can call newInstance directly and skip the
 * providers. Nothing is cached here, so each get() yields a new use case.
 */
package com.evdano.mobile.pos.usecase.marking;

import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC;
import com.evdano.mobile.piot.uc.IsPiotValidationNotRequiredOrReady;
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalValidationNotRequiredOrReadyUC;
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.ICheckChestnyFfdVersionRequirementsUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkingSellProhibitedUC_Factory implements Factory<MarkingSellProhibitedUC> {
    /**
     * Supplies the ICheckChestnyFfdVersionRequirementsUC that goes to the constructor as its first
     * argument.
     */
    private final Provider<ICheckChestnyFfdVersionRequirementsUC> ffd11SellProhibitedUCProvider;

    private final Provider<IIsChestnyLocalValidationNotRequiredOrReadyUC> isChestnyLocalValidationNotRequiredOrReadyUCProvider;

    private final Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider;

    private final Provider<IMarkingSettingsRepo> markingSettingsProvider;

    private final Provider<IsPiotValidationNotRequiredOrReady> isPiotValidationNotRequiredOrReadyProvider;

    /**
     * The constructor only stores the providers and calls none of them, so none of the five
     * dependencies is resolved until get() runs.
     */
    public MarkingSellProhibitedUC_Factory(
            Provider<ICheckChestnyFfdVersionRequirementsUC> ffd11SellProhibitedUCProvider,
            Provider<IIsChestnyLocalValidationNotRequiredOrReadyUC> isChestnyLocalValidationNotRequiredOrReadyUCProvider,
            Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider,
            Provider<IMarkingSettingsRepo> markingSettingsProvider,
            Provider<IsPiotValidationNotRequiredOrReady> isPiotValidationNotRequiredOrReadyProvider) {
        this.ffd11SellProhibitedUCProvider = ffd11SellProhibitedUCProvider;
        this.isChestnyLocalValidationNotRequiredOrReadyUCProvider = isChestnyLocalValidationNotRequiredOrReadyUCProvider;
        this.isMarkingPaymentMadeOrNotRequiredProvider = isMarkingPaymentMadeOrNotRequiredProvider;
        this.markingSettingsProvider = markingSettingsProvider;
        this.isPiotValidationNotRequiredOrReadyProvider = isPiotValidationNotRequiredOrReadyProvider;
    }

    @Override
    public MarkingSellProhibitedUC get() {
        // The providers are called left to right in parameter order, so the FFD version check is
        // resolved first and the PIOT readiness check last; if a provider throws, the later ones
        // are never called and no use case is built.
        return newInstance(ffd11SellProhibitedUCProvider.get(), isChestnyLocalValidationNotRequiredOrReadyUCProvider.get(), isMarkingPaymentMadeOrNotRequiredProvider.get(), markingSettingsProvider.get(), isPiotValidationNotRequiredOrReadyProvider.get());
    }

    /**
     * Unlike the dependency-free factories, this returns a new factory on every call, because each
     * factory holds its own set of five providers.
     */
    public static MarkingSellProhibitedUC_Factory create(
            Provider<ICheckChestnyFfdVersionRequirementsUC> ffd11SellProhibitedUCProvider,
            Provider<IIsChestnyLocalValidationNotRequiredOrReadyUC> isChestnyLocalValidationNotRequiredOrReadyUCProvider,
            Provider<IIsMarkingPaymentMadeOrNotRequiredUC> isMarkingPaymentMadeOrNotRequiredProvider,
            Provider<IMarkingSettingsRepo> markingSettingsProvider,
            Provider<IsPiotValidationNotRequiredOrReady> isPiotValidationNotRequiredOrReadyProvider) {
        return new MarkingSellProhibitedUC_Factory(ffd11SellProhibitedUCProvider, isChestnyLocalValidationNotRequiredOrReadyUCProvider, isMarkingPaymentMadeOrNotRequiredProvider, markingSettingsProvider, isPiotValidationNotRequiredOrReadyProvider);
    }

    /**
     * The argument order must match the MarkingSellProhibitedUC constructor; since the five types
     * differ, a reordered call fails to compile instead of passing a dependency to the wrong
     * parameter.
     */
    public static MarkingSellProhibitedUC newInstance(
            ICheckChestnyFfdVersionRequirementsUC ffd11SellProhibitedUC,
            IIsChestnyLocalValidationNotRequiredOrReadyUC isChestnyLocalValidationNotRequiredOrReadyUC,
            IIsMarkingPaymentMadeOrNotRequiredUC isMarkingPaymentMadeOrNotRequiredUC,
            IMarkingSettingsRepo markingSettingsRepo, IsPiotValidationNotRequiredOrReady isPiotValidationNotRequiredOrReady) {
        return new MarkingSellProhibitedUC(ffd11SellProhibitedUC, isChestnyLocalValidationNotRequiredOrReadyUC, isMarkingPaymentMadeOrNotRequiredUC, markingSettingsRepo, isPiotValidationNotRequiredOrReady);
    }
}
