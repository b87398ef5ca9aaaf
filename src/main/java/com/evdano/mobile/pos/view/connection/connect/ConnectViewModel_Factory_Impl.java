/*
 * Adapts ConnectViewModel_Factory to the ConnectViewModel.Factory interface: create(stateHandle)
 * forwards to the delegate's get. Both static methods wrap a single new adapter in an
 * InstanceFactory, so every get on the returned provider yields that same adapter; they differ
 * only in returning javax.inject.Provider versus dagger.internal.Provider.
 */
package com.evdano.mobile.pos.view.connection.connect;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConnectViewModel_Factory_Impl implements ConnectViewModel.Factory {
  private final ConnectViewModel_Factory delegateFactory;

  ConnectViewModel_Factory_Impl(ConnectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConnectViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<ConnectViewModel.Factory> create(ConnectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConnectViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConnectViewModel.Factory> createFactoryProvider(
      ConnectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConnectViewModel_Factory_Impl(delegateFactory));
  }
}
