/*
 * Produces CheckIfPossibleToAddPositionUC, which receives four repository-level dependencies plus
 * two further checkers typed by the interfaces for bundle and goods positions. The concrete
 * checkers built by the sibling factories in this package need a subset of the same inputs, so
 * depending on bindings, the same repositories can reach this object both directly and through its
 * sub-checkers. Every get() resolves all six providers and calls newInstance, yielding a new
 * object each time.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckIfPossibleToAddPositionUC_Factory implements Factory<CheckIfPossibleToAddPositionUC> {
  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IGetProductReservationUC> getProductReservationUCProvider;

  /**
   * Typed by the interface, so whichever implementation the binding supplies is used; this factory
   * never refers to CheckIfPossibleToAddBundlePositionUC itself.
   */
  private final Provider<ICheckIfPossibleToAddBundlePositionUC> checkIfPossibleToAddBundlePositionUCProvider;

  private final Provider<ICheckIfPossibleToAddGoodsPositionUC> checkIfPossibleToAddGoodsPositionUCProvider;

  /**
   * Only stores references; resolving is deferred to get(), so creating this factory does not yet
   * build either sub-checker or touch the repositories.
   */
  public CheckIfPossibleToAddPositionUC_Factory(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider,
      Provider<ICheckIfPossibleToAddBundlePositionUC> checkIfPossibleToAddBundlePositionUCProvider,
      Provider<ICheckIfPossibleToAddGoodsPositionUC> checkIfPossibleToAddGoodsPositionUCProvider) {
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.getProductReservationUCProvider = getProductReservationUCProvider;
    this.checkIfPossibleToAddBundlePositionUCProvider = checkIfPossibleToAddBundlePositionUCProvider;
    this.checkIfPossibleToAddGoodsPositionUCProvider = checkIfPossibleToAddGoodsPositionUCProvider;
  }

  @Override
  public CheckIfPossibleToAddPositionUC get() {
    // Arguments are evaluated left to right, so the two sub-checker providers are asked last,
    // after the four repositories and the reservation lookup have been obtained.
    return newInstance(saleSettingsRepoProvider.get(), dataRepositoryProvider.get(), chequeRepositoryProvider.get(), getProductReservationUCProvider.get(), checkIfPossibleToAddBundlePositionUCProvider.get(), checkIfPossibleToAddGoodsPositionUCProvider.get());
  }

  /**
   * Returns a new factory per call; two factories made from the same providers still share
   * whatever those providers share.
   */
  public static CheckIfPossibleToAddPositionUC_Factory create(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider,
      Provider<ICheckIfPossibleToAddBundlePositionUC> checkIfPossibleToAddBundlePositionUCProvider,
      Provider<ICheckIfPossibleToAddGoodsPositionUC> checkIfPossibleToAddGoodsPositionUCProvider) {
    return new CheckIfPossibleToAddPositionUC_Factory(saleSettingsRepoProvider, dataRepositoryProvider, chequeRepositoryProvider, getProductReservationUCProvider, checkIfPossibleToAddBundlePositionUCProvider, checkIfPossibleToAddGoodsPositionUCProvider);
  }

  public static CheckIfPossibleToAddPositionUC newInstance(ISaleSettingsRepo saleSettingsRepo,
      IDataRepository dataRepository, IChequeRepository chequeRepository,
      IGetProductReservationUC getProductReservationUC,
      ICheckIfPossibleToAddBundlePositionUC checkIfPossibleToAddBundlePositionUC,
      ICheckIfPossibleToAddGoodsPositionUC checkIfPossibleToAddGoodsPositionUC) {
    return new CheckIfPossibleToAddPositionUC(saleSettingsRepo, dataRepository, chequeRepository, getProductReservationUC, checkIfPossibleToAddBundlePositionUC, checkIfPossibleToAddGoodsPositionUC);
  }
}
