/*
 * Creates IsChesniiValidationRequiredUC objects for Dagger from a single
 * ILegalInformationRepository dependency; the constructor keeps the provider, and get() resolves
 * it on each call before delegating to newInstance().
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.pos.repository.ILegalInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsChesniiValidationRequiredUC_Factory implements Factory<IsChesniiValidationRequiredUC> {
    /**
     * Held as a provider rather than an instance so the repository is obtained at the moment a use
     * case is requested, not when the factory is built.
     */
    private final Provider<ILegalInformationRepository> legalInformationRepositoryProvider;

    public IsChesniiValidationRequiredUC_Factory(Provider<ILegalInformationRepository> legalInformationRepositoryProvider) {
        this.legalInformationRepositoryProvider = legalInformationRepositoryProvider;
    }

    @Override
    public IsChesniiValidationRequiredUC get() {
        return newInstance(this.legalInformationRepositoryProvider.get());
    }

    public static IsChesniiValidationRequiredUC_Factory create(Provider<ILegalInformationRepository> legalInformationRepositoryProvider) {
        return new IsChesniiValidationRequiredUC_Factory(legalInformationRepositoryProvider);
    }

    public static IsChesniiValidationRequiredUC newInstance(ILegalInformationRepository legalInformationRepository) {
        return new IsChesniiValidationRequiredUC(legalInformationRepository);
    }
}
