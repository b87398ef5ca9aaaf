/*
 * Creates SaveBundleReservesUC objects backed by the cheque repository. The repository provider is
 * stored at construction, and each get() resolves it and passes the result to newInstance.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveBundleReservesUC_Factory implements Factory<SaveBundleReservesUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public SaveBundleReservesUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public SaveBundleReservesUC get() {
    // The repository is looked up here rather than in the constructor, so building the factory
    // does not resolve the repository itself.
    return newInstance(chequeRepositoryProvider.get());
  }

  public static SaveBundleReservesUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new SaveBundleReservesUC_Factory(chequeRepositoryProvider);
  }

  public static SaveBundleReservesUC newInstance(IChequeRepository chequeRepository) {
    return new SaveBundleReservesUC(chequeRepository);
  }
}
