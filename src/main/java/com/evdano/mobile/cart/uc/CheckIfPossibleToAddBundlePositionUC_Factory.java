/*
 * Creates CheckIfPossibleToAddBundlePositionUC from sale settings, local data, the cheque
 * repository and the product reservation lookup. The providers stay unresolved until get(), which
 * pulls each one once per call and hands them to newInstance, so every call returns a separate
 * checker. CheckIfPossibleToAddPositionUC_Factory takes these same four dependency types as well.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckIfPossibleToAddBundlePositionUC_Factory implements Factory<CheckIfPossibleToAddBundlePositionUC> {
  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IGetProductReservationUC> getProductReservationUCProvider;

  public CheckIfPossibleToAddBundlePositionUC_Factory(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider) {
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.getProductReservationUCProvider = getProductReservationUCProvider;
  }

  @Override
  public CheckIfPossibleToAddBundlePositionUC get() {
    // The four get() calls run in argument order; two checkers built by two calls share a
    // repository only if its provider returns the same object both times.
    return newInstance(saleSettingsRepoProvider.get(), dataRepositoryProvider.get(), chequeRepositoryProvider.get(), getProductReservationUCProvider.get());
  }

  public static CheckIfPossibleToAddBundlePositionUC_Factory create(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider) {
    return new CheckIfPossibleToAddBundlePositionUC_Factory(saleSettingsRepoProvider, dataRepositoryProvider, chequeRepositoryProvider, getProductReservationUCProvider);
  }

  public static CheckIfPossibleToAddBundlePositionUC newInstance(
      ISaleSettingsRepo saleSettingsRepo, IDataRepository dataRepository,
      IChequeRepository chequeRepository, IGetProductReservationUC getProductReservationUC) {
    return new CheckIfPossibleToAddBundlePositionUC(saleSettingsRepo, dataRepository, chequeRepository, getProductReservationUC);
  }
}
