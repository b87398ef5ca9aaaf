/*
 * Adapts PaxDevice_Factory to the PaxDevice.Factory interface: create(description, listener)
 * delegates to get, and the delegate adds the Context. The static methods each wrap a single
 * adapter in an InstanceFactory, so every lookup through the returned provider yields that one
 * adapter.
 */
package com.evdano.mobile.components.kkm.pax;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaxDevice_Factory_Impl implements PaxDevice.Factory {
  private final PaxDevice_Factory delegateFactory;

  PaxDevice_Factory_Impl(PaxDevice_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaxDevice create(KkmConnectionDescription<KkmDeviceType.PAX> connectionDescription,
      StateListener stateListener) {
    return delegateFactory.get(connectionDescription, stateListener);
  }

  public static Provider<PaxDevice.Factory> create(PaxDevice_Factory delegateFactory) {
    return InstanceFactory.create(new PaxDevice_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create, typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PaxDevice.Factory> createFactoryProvider(
      PaxDevice_Factory delegateFactory) {
    return InstanceFactory.create(new PaxDevice_Factory_Impl(delegateFactory));
  }
}
