/*
 * Creates SaveGoodsReservesUC objects backed by the cheque repository. The repository provider is
 * stored at construction, and each get() resolves it and passes the result to newInstance.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveGoodsReservesUC_Factory implements Factory<SaveGoodsReservesUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public SaveGoodsReservesUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public SaveGoodsReservesUC get() {
    // Resolving happens per call, so building the factory never touches the repository binding
    // itself.
    return newInstance(chequeRepositoryProvider.get());
  }

  public static SaveGoodsReservesUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new SaveGoodsReservesUC_Factory(chequeRepositoryProvider);
  }

  public static SaveGoodsReservesUC newInstance(IChequeRepository chequeRepository) {
    return new SaveGoodsReservesUC(chequeRepository);
  }
}
