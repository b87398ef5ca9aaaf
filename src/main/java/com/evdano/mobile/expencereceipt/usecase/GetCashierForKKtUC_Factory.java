/*
 * Wraps a single cashier-repository provider so Dagger can build GetCashierForKKtUC. get()
 * resolves the repository on each call and passes it to newInstance, which builds a new use case
 * every time.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.datacart.ICashierRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCashierForKKtUC_Factory implements Factory<GetCashierForKKtUC> {
  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public GetCashierForKKtUC_Factory(Provider<ICashierRepository> cashierRepositoryProvider) {
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public GetCashierForKKtUC get() {
    return newInstance(cashierRepositoryProvider.get());
  }

  public static GetCashierForKKtUC_Factory create(
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new GetCashierForKKtUC_Factory(cashierRepositoryProvider);
  }

  /**
   * Can be used without Dagger when a repository is already available.
   */
  public static GetCashierForKKtUC newInstance(ICashierRepository cashierRepository) {
    return new GetCashierForKKtUC(cashierRepository);
  }
}
