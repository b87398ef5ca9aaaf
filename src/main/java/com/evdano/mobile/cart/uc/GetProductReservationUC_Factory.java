/*
 * Builds GetProductReservationUC around a single IChequeRepository provider, which is asked for
 * its value on each get() call. Several other factories here take an IGetProductReservationUC
 * provider, while this one produces the concrete GetProductReservationUC type, so the link between
 * them lies in the binding, not here.
 */
package com.evdano.mobile.cart.uc;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductReservationUC_Factory implements Factory<GetProductReservationUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public GetProductReservationUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public GetProductReservationUC get() {
    return newInstance(chequeRepositoryProvider.get());
  }

  public static GetProductReservationUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new GetProductReservationUC_Factory(chequeRepositoryProvider);
  }

  public static GetProductReservationUC newInstance(IChequeRepository chequeRepository) {
    return new GetProductReservationUC(chequeRepository);
  }
}
