/*
 * Produces the IConnectCoordinator for ConnectFragmentNew by forwarding the fragment from its
 * provider to the coordinator method of ConnectFragmentNewModule's companion object.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew;
import com.evdano.mobile.pos.view.connection.connect.coordinator.IConnectCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectFragmentNewModule_Companion_CoordinatorFactory implements Factory<IConnectCoordinator> {
  private final Provider<ConnectFragmentNew> fragmentProvider;

  public ConnectFragmentNewModule_Companion_CoordinatorFactory(
      Provider<ConnectFragmentNew> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IConnectCoordinator get() {
    // There is no caching: every get() fetches the fragment and asks the module for a coordinator
    // again.
    return coordinator(fragmentProvider.get());
  }

  public static ConnectFragmentNewModule_Companion_CoordinatorFactory create(
      Provider<ConnectFragmentNew> fragmentProvider) {
    return new ConnectFragmentNewModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static IConnectCoordinator coordinator(ConnectFragmentNew cfn) {
    // The static form lets a caller that already holds the fragment skip the provider. A null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectFragmentNewModule.Companion.coordinator(cfn));
  }
}
