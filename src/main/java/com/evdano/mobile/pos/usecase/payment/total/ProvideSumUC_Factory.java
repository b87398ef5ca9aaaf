/*
 * Builds ProvideSumUC objects for Dagger from a provider of IChequeRepository. get fetches the
 * repository and passes it to newInstance, giving a new use case on every call, while create wraps
 * a provider in a new factory.
 */
package com.evdano.mobile.pos.usecase.payment.total;

import com.evdano.mobile.pos.model.logic.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideSumUC_Factory implements Factory<ProvideSumUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public ProvideSumUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public ProvideSumUC get() {
    return newInstance(chequeRepositoryProvider.get());
  }

  public static ProvideSumUC_Factory create(Provider<IChequeRepository> chequeRepositoryProvider) {
    return new ProvideSumUC_Factory(chequeRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ProvideSumUC newInstance(IChequeRepository chequeRepository) {
    return new ProvideSumUC(chequeRepository);
  }
}
