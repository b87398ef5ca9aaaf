/*
 * Builds ValidateMrpByEmcUC for dependency injection: get() resolves the legal-information
 * repository from its provider on each call and passes it to newInstance, while create() only
 * wraps a provider, so the repository is not looked up until an instance is needed.
 */
package com.evdano.mobile.pos.usecase.emc;

import com.evdano.mobile.pos.repository.ILegalInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateMrpByEmcUC_Factory implements Factory<ValidateMrpByEmcUC> {
  /**
   * Held unresolved, so the repository is obtained on every get() call rather than when the
   * factory is built.
   */
  private final Provider<ILegalInformationRepository> legalInformationRepositoryProvider;

  public ValidateMrpByEmcUC_Factory(
      Provider<ILegalInformationRepository> legalInformationRepositoryProvider) {
    this.legalInformationRepositoryProvider = legalInformationRepositoryProvider;
  }

  @Override
  public ValidateMrpByEmcUC get() {
    return newInstance(legalInformationRepositoryProvider.get());
  }

  public static ValidateMrpByEmcUC_Factory create(
      Provider<ILegalInformationRepository> legalInformationRepositoryProvider) {
    return new ValidateMrpByEmcUC_Factory(legalInformationRepositoryProvider);
  }

  public static ValidateMrpByEmcUC newInstance(
      ILegalInformationRepository legalInformationRepository) {
    return new ValidateMrpByEmcUC(legalInformationRepository);
  }
}
