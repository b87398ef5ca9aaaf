/*
 * Supplies ByAdvanceAvailabilityUC objects to dependency injection, built from a settings
 * repository and a cheque repository. Providers for both are stored at construction. Each get()
 * resolves them, settings first and then cheques, and passes them through newInstance to the
 * constructor, which yields a new use case per call.
 */
package com.evdano.mobile.pos.usecase.payment;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ByAdvanceAvailabilityUC_Factory implements Factory<ByAdvanceAvailabilityUC> {
    private final Provider<ISettingsRepository> settingsRepoProvider;

    private final Provider<IChequeRepository> chequeRepositoryProvider;

    public ByAdvanceAvailabilityUC_Factory(Provider<ISettingsRepository> settingsRepoProvider,
            Provider<IChequeRepository> chequeRepositoryProvider) {
        this.settingsRepoProvider = settingsRepoProvider;
        this.chequeRepositoryProvider = chequeRepositoryProvider;
    }

    @Override
    public ByAdvanceAvailabilityUC get() {
        // Both repositories are fetched on every call; whether the same repository object comes
        // back each time is decided by the providers, not here.
        return newInstance(settingsRepoProvider.get(), chequeRepositoryProvider.get());
    }

    public static ByAdvanceAvailabilityUC_Factory create(
            Provider<ISettingsRepository> settingsRepoProvider,
            Provider<IChequeRepository> chequeRepositoryProvider) {
        return new ByAdvanceAvailabilityUC_Factory(settingsRepoProvider, chequeRepositoryProvider);
    }

    public static ByAdvanceAvailabilityUC newInstance(ISettingsRepository settingsRepo,
            IChequeRepository chequeRepository) {
        return new ByAdvanceAvailabilityUC(settingsRepo, chequeRepository);
    }
}
