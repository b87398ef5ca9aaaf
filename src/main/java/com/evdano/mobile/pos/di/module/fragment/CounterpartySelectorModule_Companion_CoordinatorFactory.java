/*
 * Produces the ICounterpartySelectorCoordinator by giving a CounterpartySelectorFragment and the
 * IAppCoordinator, each from its provider, to the coordinator method of
 * CounterpartySelectorModule's companion object. Both providers are stored at construction and are
 * only resolved inside get().
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment;
import com.evdano.mobile.pos.view.counterparty.coordinator.ICounterpartySelectorCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CounterpartySelectorModule_Companion_CoordinatorFactory implements Factory<ICounterpartySelectorCoordinator> {
  private final Provider<CounterpartySelectorFragment> fragmentProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public CounterpartySelectorModule_Companion_CoordinatorFactory(
      Provider<CounterpartySelectorFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public ICounterpartySelectorCoordinator get() {
    // The fragment is fetched before the app coordinator because arguments are evaluated left to
    // right. Each call goes through the module again, with no caching here.
    return coordinator(fragmentProvider.get(), appCoordinatorProvider.get());
  }

  public static CounterpartySelectorModule_Companion_CoordinatorFactory create(
      Provider<CounterpartySelectorFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new CounterpartySelectorModule_Companion_CoordinatorFactory(fragmentProvider, appCoordinatorProvider);
  }

  public static ICounterpartySelectorCoordinator coordinator(
      CounterpartySelectorFragment fragment, IAppCoordinator appCoordinator) {
    // checkNotNullFromProvides turns a null coordinator into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CounterpartySelectorModule.Companion.coordinator(fragment, appCoordinator));
  }
}
