/*
 * Builds CheckIfPossibleToAddGoodsPositionUC from just a sale settings repository and a product
 * reservation lookup, a narrower set than the bundle checker, which also takes data and cheque
 * repositories. Each get() resolves both providers and constructs a new checker.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckIfPossibleToAddGoodsPositionUC_Factory implements Factory<CheckIfPossibleToAddGoodsPositionUC> {
  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<IGetProductReservationUC> getProductReservationUCProvider;

  public CheckIfPossibleToAddGoodsPositionUC_Factory(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider) {
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.getProductReservationUCProvider = getProductReservationUCProvider;
  }

  @Override
  public CheckIfPossibleToAddGoodsPositionUC get() {
    return newInstance(saleSettingsRepoProvider.get(), getProductReservationUCProvider.get());
  }

  public static CheckIfPossibleToAddGoodsPositionUC_Factory create(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IGetProductReservationUC> getProductReservationUCProvider) {
    return new CheckIfPossibleToAddGoodsPositionUC_Factory(saleSettingsRepoProvider, getProductReservationUCProvider);
  }

  /**
   * Lets callers wire a checker directly with ready objects; the argument order, settings before
   * the reservation lookup, matches the constructor it forwards to.
   */
  public static CheckIfPossibleToAddGoodsPositionUC newInstance(
      ISaleSettingsRepo saleSettingsRepo, IGetProductReservationUC getProductReservationUC) {
    return new CheckIfPossibleToAddGoodsPositionUC(saleSettingsRepo, getProductReservationUC);
  }
}
