/*
 * Supplies QrAvailabilityUC objects to dependency injection from a cheque repository and a feature
 * settings repository. The two providers are stored at construction. Each get() resolves them and
 * hands them through newInstance to the constructor, which yields a new use case per call.
 */
package com.evdano.mobile.pos.usecase.payment;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrAvailabilityUC_Factory implements Factory<QrAvailabilityUC> {
    private final Provider<IChequeRepository> chequeRepositoryProvider;

    private final Provider<IFeatureSettingsRepo> featureSettingsRepositoryProvider;

    public QrAvailabilityUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
            Provider<IFeatureSettingsRepo> featureSettingsRepositoryProvider) {
        this.chequeRepositoryProvider = chequeRepositoryProvider;
        this.featureSettingsRepositoryProvider = featureSettingsRepositoryProvider;
    }

    @Override
    public QrAvailabilityUC get() {
        // The cheque repository comes first here, the reverse of the gift card factory's order,
        // because the order follows this class's own constructor; a failing cheque provider stops
        // the call before feature settings are fetched.
        return newInstance(chequeRepositoryProvider.get(), featureSettingsRepositoryProvider.get());
    }

    public static QrAvailabilityUC_Factory create(
            Provider<IChequeRepository> chequeRepositoryProvider,
            Provider<IFeatureSettingsRepo> featureSettingsRepositoryProvider) {
        return new QrAvailabilityUC_Factory(chequeRepositoryProvider, featureSettingsRepositoryProvider);
    }

    public static QrAvailabilityUC newInstance(IChequeRepository chequeRepository,
            IFeatureSettingsRepo featureSettingsRepo) {
        return new QrAvailabilityUC(chequeRepository, featureSettingsRepo);
    }
}
