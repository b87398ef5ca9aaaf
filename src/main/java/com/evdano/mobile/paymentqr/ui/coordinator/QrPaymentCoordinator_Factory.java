/*
 * Constructs QrPaymentCoordinator from an IAppCoordinator and an IReloginApi, each held behind a
 * Provider. create or the constructor stores the providers, and they are resolved only when get
 * runs, which then builds the coordinator through newInstance.
 */
package com.evdano.mobile.paymentqr.ui.coordinator;

import com.evdano.mobile.login.IReloginApi;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentCoordinator_Factory implements Factory<QrPaymentCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<IReloginApi> reloginApiProvider;

  public QrPaymentCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IReloginApi> reloginApiProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.reloginApiProvider = reloginApiProvider;
  }

  @Override
  public QrPaymentCoordinator get() {
    // The app coordinator is resolved before the relogin API, and each call returns a new
    // coordinator.
    return newInstance(appCoordinatorProvider.get(), reloginApiProvider.get());
  }

  public static QrPaymentCoordinator_Factory create(
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IReloginApi> reloginApiProvider) {
    return new QrPaymentCoordinator_Factory(appCoordinatorProvider, reloginApiProvider);
  }

  public static QrPaymentCoordinator newInstance(IAppCoordinator appCoordinator,
      IReloginApi reloginApi) {
    return new QrPaymentCoordinator(appCoordinator, reloginApi);
  }
}
