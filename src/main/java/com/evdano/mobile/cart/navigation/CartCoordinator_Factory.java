/*
 * Builds CartCoordinator objects from an IAppCoordinator provider; the provider is stored at
 * construction and only asked for its value inside get(), so each get() yields a new coordinator
 * wrapping whatever that provider returns at that moment.
 */
package com.evdano.mobile.cart.navigation;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartCoordinator_Factory implements Factory<CartCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public CartCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public CartCoordinator get() {
    return newInstance(appCoordinatorProvider.get());
  }

  public static CartCoordinator_Factory create(
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new CartCoordinator_Factory(appCoordinatorProvider);
  }

  public static CartCoordinator newInstance(IAppCoordinator appCoordinator) {
    return new CartCoordinator(appCoordinator);
  }
}
