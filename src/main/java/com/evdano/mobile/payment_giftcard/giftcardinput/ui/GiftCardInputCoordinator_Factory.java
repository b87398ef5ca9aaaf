/*
 * Creates GiftCardInputCoordinator objects for dependency injection, pairing the
 * GiftCardInputFragment with the scanner API and the app coordinator. get() draws a value from
 * each of the three providers and passes them to newInstance. Each coordinator therefore receives
 * whatever fragment the fragment provider yields at that moment.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui;

import com.evdano.mobile.feature_scanner.IScannerApi;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardInputCoordinator_Factory implements Factory<GiftCardInputCoordinator> {
  /**
   * The coordinator takes the fragment itself as a dependency, so this provider must be able to
   * yield a GiftCardInputFragment whenever get() is called.
   */
  private final Provider<GiftCardInputFragment> fragmentProvider;

  private final Provider<IScannerApi> scannerApiProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public GiftCardInputCoordinator_Factory(Provider<GiftCardInputFragment> fragmentProvider,
      Provider<IScannerApi> scannerApiProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scannerApiProvider = scannerApiProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public GiftCardInputCoordinator get() {
    return newInstance(fragmentProvider.get(), scannerApiProvider.get(), appCoordinatorProvider.get());
  }

  public static GiftCardInputCoordinator_Factory create(
      Provider<GiftCardInputFragment> fragmentProvider,
      Provider<IScannerApi> scannerApiProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new GiftCardInputCoordinator_Factory(fragmentProvider, scannerApiProvider, appCoordinatorProvider);
  }

  public static GiftCardInputCoordinator newInstance(GiftCardInputFragment fragment,
      IScannerApi scannerApi, IAppCoordinator appCoordinator) {
    return new GiftCardInputCoordinator(fragment, scannerApi, appCoordinator);
  }
}
