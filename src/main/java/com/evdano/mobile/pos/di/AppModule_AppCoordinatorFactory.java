/*
 * Supplies IAppCoordinator by calling appCoordinator on the held AppModule on every get; a null
 * return from the module is turned into an error by checkNotNullFromProvides rather than handed to
 * the caller.
 */
package com.evdano.mobile.pos.di;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppCoordinatorFactory implements Factory<IAppCoordinator> {
  private final AppModule module;

  public AppModule_AppCoordinatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppCoordinator get() {
    return appCoordinator(module);
  }

  public static AppModule_AppCoordinatorFactory create(AppModule module) {
    return new AppModule_AppCoordinatorFactory(module);
  }

  public static IAppCoordinator appCoordinator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appCoordinator());
  }
}
