/*
 * Produces ProvideSumUC use cases, each wired to the cheque repository that
 * chequeRepositoryProvider yields.
 */
package com.evdano.mobile.processing.domain.usecase;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideSumUC_Factory implements Factory<ProvideSumUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public ProvideSumUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public ProvideSumUC get() {
    // The provider is queried on every get(), so that provider's binding decides whether
    // successive use cases share one repository.
    return newInstance(chequeRepositoryProvider.get());
  }

  public static ProvideSumUC_Factory create(Provider<IChequeRepository> chequeRepositoryProvider) {
    return new ProvideSumUC_Factory(chequeRepositoryProvider);
  }

  /**
   * Direct construction path that skips provider lookup, for callers that already hold a
   * repository.
   */
  public static ProvideSumUC newInstance(IChequeRepository chequeRepository) {
    return new ProvideSumUC(chequeRepository);
  }
}
