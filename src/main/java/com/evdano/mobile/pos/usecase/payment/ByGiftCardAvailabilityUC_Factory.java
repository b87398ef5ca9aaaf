/*
 * Supplies ByGiftCardAvailabilityUC objects to dependency injection from a feature settings
 * repository and a cheque repository. The two providers are stored at construction. Each get()
 * resolves them in that order and hands them to newInstance, which calls the constructor, so every
 * call gives a new use case.
 */
package com.evdano.mobile.pos.usecase.payment;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ByGiftCardAvailabilityUC_Factory implements Factory<ByGiftCardAvailabilityUC> {
    private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

    private final Provider<IChequeRepository> chequeRepositoryProvider;

    public ByGiftCardAvailabilityUC_Factory(Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
            Provider<IChequeRepository> chequeRepositoryProvider) {
        this.featureSettingsRepoProvider = featureSettingsRepoProvider;
        this.chequeRepositoryProvider = chequeRepositoryProvider;
    }

    @Override
    public ByGiftCardAvailabilityUC get() {
        // The feature settings provider is called before the cheque provider, which matches the
        // constructor order; a failure in the first means the second is never called.
        return newInstance(featureSettingsRepoProvider.get(), chequeRepositoryProvider.get());
    }

    public static ByGiftCardAvailabilityUC_Factory create(
            Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
            Provider<IChequeRepository> chequeRepositoryProvider) {
        return new ByGiftCardAvailabilityUC_Factory(featureSettingsRepoProvider, chequeRepositoryProvider);
    }

    public static ByGiftCardAvailabilityUC newInstance(IFeatureSettingsRepo featureSettingsRepo,
            IChequeRepository chequeRepository) {
        return new ByGiftCardAvailabilityUC(featureSettingsRepo, chequeRepository);
    }
}
