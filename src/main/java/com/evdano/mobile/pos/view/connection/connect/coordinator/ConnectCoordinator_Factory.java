/*
 * Builds a new ConnectCoordinator on each get, around the ConnectFragmentNew that fragmentProvider
 * returns at that moment. Nothing is cached here, so every call yields a separate coordinator
 * bound to whichever fragment instance the provider supplies.
 */
package com.evdano.mobile.pos.view.connection.connect.coordinator;

import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectCoordinator_Factory implements Factory<ConnectCoordinator> {
  private final Provider<ConnectFragmentNew> fragmentProvider;

  public ConnectCoordinator_Factory(Provider<ConnectFragmentNew> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ConnectCoordinator get() {
    return newInstance(fragmentProvider.get());
  }

  public static ConnectCoordinator_Factory create(Provider<ConnectFragmentNew> fragmentProvider) {
    return new ConnectCoordinator_Factory(fragmentProvider);
  }

  public static ConnectCoordinator newInstance(ConnectFragmentNew fragment) {
    return new ConnectCoordinator(fragment);
  }
}
