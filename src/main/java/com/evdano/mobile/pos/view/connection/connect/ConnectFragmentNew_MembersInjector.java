/*
 * Fills the injectable fields of a ConnectFragmentNew from three providers that the constructor
 * and create only store; nothing is resolved until injectMembers runs. injectMembers sets fields
 * in a fixed order: first the Android injector through the DaggerFragment setter, then the
 * view-model factory through the FragmentBaseDagger setter, and last the coordinator.
 */
package com.evdano.mobile.pos.view.connection.connect;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.connection.connect.coordinator.IConnectCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ConnectFragmentNew_MembersInjector implements MembersInjector<ConnectFragmentNew> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IConnectCoordinator> coordinatorProvider;

  public ConnectFragmentNew_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IConnectCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ConnectFragmentNew> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IConnectCoordinator> coordinatorProvider) {
    return new ConnectFragmentNew_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(ConnectFragmentNew instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers abstractFactoryProvider.get() until the fragment first asks for the
    // factory, then caches that one instance for every later request.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(ConnectFragmentNew instance,
      IConnectCoordinator coordinator) {
    // Assigns the field directly, so coordinator must stay non-private and reachable from this
    // package.
    instance.coordinator = coordinator;
  }
}
