/*
 * Supplies PaymentCashCoordinator instances for Dagger. Each one is built around the app
 * coordinator, which is taken from the stored provider only when get() runs.
 */
package com.evdano.mobile.paymentcash.coordinator;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentCashCoordinator_Factory implements Factory<PaymentCashCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public PaymentCashCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public PaymentCashCoordinator get() {
    return newInstance(appCoordinatorProvider.get());
  }

  public static PaymentCashCoordinator_Factory create(
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new PaymentCashCoordinator_Factory(appCoordinatorProvider);
  }

  /**
   * Lets a caller that already holds an IAppCoordinator build the coordinator without any
   * provider.
   */
  public static PaymentCashCoordinator newInstance(IAppCoordinator appCoordinator) {
    return new PaymentCashCoordinator(appCoordinator);
  }
}
