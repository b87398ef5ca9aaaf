/*
 * Builds ApplyRecalcUC objects for Dagger's object graph, taking the cheque repository from a
 * provider that is stored at construction and only asked for a value inside get().
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyRecalcUC_Factory implements Factory<ApplyRecalcUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public ApplyRecalcUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public ApplyRecalcUC get() {
    return newInstance(chequeRepositoryProvider.get());
  }

  public static ApplyRecalcUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new ApplyRecalcUC_Factory(chequeRepositoryProvider);
  }

  /**
   * Takes a ready repository instead of a provider, so a caller that already holds one can build
   * the use case directly.
   */
  public static ApplyRecalcUC newInstance(IChequeRepository chequeRepository) {
    return new ApplyRecalcUC(chequeRepository);
  }
}
