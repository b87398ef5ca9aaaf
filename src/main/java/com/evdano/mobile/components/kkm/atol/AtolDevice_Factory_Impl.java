/*
 * Adapts AtolDevice_Factory to the AtolDevice.Factory interface, so callers can create a device
 * from just a connection description and a state listener.
 */
package com.evdano.mobile.components.kkm.atol;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AtolDevice_Factory_Impl implements AtolDevice.Factory {
  private final AtolDevice_Factory delegateFactory;

  AtolDevice_Factory_Impl(AtolDevice_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AtolDevice create(KkmConnectionDescription<KkmDeviceType.ATOL> description,
      StateListener stateListener) {
    // The remaining dependencies come from the delegate's providers at this moment.
    return delegateFactory.get(description, stateListener);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
   * same object. The overload below differs only in the Provider type it returns.
   */
  public static Provider<AtolDevice.Factory> create(AtolDevice_Factory delegateFactory) {
    return InstanceFactory.create(new AtolDevice_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AtolDevice.Factory> createFactoryProvider(AtolDevice_Factory delegateFactory) {
    return InstanceFactory.create(new AtolDevice_Factory_Impl(delegateFactory));
  }
}
