/*
 * Supplies MarkingPiotCoordinator instances for Dagger. Each get reads the app coordinator
 * provider and hands the value to newInstance, which calls the constructor. create and the
 * constructor only store the provider.
 */
package com.evdano.mobile.markingpiot.navigation;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkingPiotCoordinator_Factory implements Factory<MarkingPiotCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public MarkingPiotCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public MarkingPiotCoordinator get() {
    // A new coordinator is built on every call; whether they share one app coordinator depends on
    // that provider's binding.
    return newInstance(appCoordinatorProvider.get());
  }

  public static MarkingPiotCoordinator_Factory create(
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new MarkingPiotCoordinator_Factory(appCoordinatorProvider);
  }

  public static MarkingPiotCoordinator newInstance(IAppCoordinator appCoordinator) {
    return new MarkingPiotCoordinator(appCoordinator);
  }
}
