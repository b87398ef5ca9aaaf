/*
 * Builds HelpCoordinator objects for Dagger by resolving an IAppCoordinator on each get() and
 * passing it to the HelpCoordinator constructor through newInstance.
 */
package com.evdano.mobile.help;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpCoordinator_Factory implements Factory<HelpCoordinator> {
  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public HelpCoordinator_Factory(Provider<IAppCoordinator> appCoordinatorProvider) {
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public HelpCoordinator get() {
    return newInstance(appCoordinatorProvider.get());
  }

  public static HelpCoordinator_Factory create(Provider<IAppCoordinator> appCoordinatorProvider) {
    return new HelpCoordinator_Factory(appCoordinatorProvider);
  }

  /**
   * Lets callers construct a HelpCoordinator from an IAppCoordinator they already hold, skipping
   * the provider.
   */
  public static HelpCoordinator newInstance(IAppCoordinator appCoordinator) {
    return new HelpCoordinator(appCoordinator);
  }
}
