/*
 * Supplies GetCheckAmountUC objects to Dagger's object graph, taking the cheque repository from a
 * provider held since construction.
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCheckAmountUC_Factory implements Factory<GetCheckAmountUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public GetCheckAmountUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public GetCheckAmountUC get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // how that provider is bound; the use case itself is always newly constructed.
    return newInstance(chequeRepositoryProvider.get());
  }

  public static GetCheckAmountUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new GetCheckAmountUC_Factory(chequeRepositoryProvider);
  }

  public static GetCheckAmountUC newInstance(IChequeRepository chequeRepository) {
    return new GetCheckAmountUC(chequeRepository);
  }
}
