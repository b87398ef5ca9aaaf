/*
 * Supplies IsChesniiValidationRequiredUC instances, each built on whatever
 * ILegalInformationRepository the stored provider returns at the moment get() runs.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired;

import com.evdano.mobile.pos.repository.ILegalInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsChesniiValidationRequiredUC_Factory implements Factory<IsChesniiValidationRequiredUC> {
  private final Provider<ILegalInformationRepository> legalInformationRepositoryProvider;

  public IsChesniiValidationRequiredUC_Factory(
      Provider<ILegalInformationRepository> legalInformationRepositoryProvider) {
    this.legalInformationRepositoryProvider = legalInformationRepositoryProvider;
  }

  @Override
  public IsChesniiValidationRequiredUC get() {
    // The repository provider is asked again on every call and each get() builds a new use case;
    // whether those use cases share one repository depends only on that provider.
    return newInstance(legalInformationRepositoryProvider.get());
  }

  public static IsChesniiValidationRequiredUC_Factory create(
      Provider<ILegalInformationRepository> legalInformationRepositoryProvider) {
    return new IsChesniiValidationRequiredUC_Factory(legalInformationRepositoryProvider);
  }

  /**
   * Skips the provider when a repository object already exists.
   */
  public static IsChesniiValidationRequiredUC newInstance(
      ILegalInformationRepository legalInformationRepository) {
    return new IsChesniiValidationRequiredUC(legalInformationRepository);
  }
}
