/*
 * Adapts DeviceProvider_Factory to the DeviceProvider.Factory interface: create(listener) forwards
 * the listener to the delegate's get, which supplies the driver map. The static methods wrap one
 * adapter in an InstanceFactory, so the returned provider always returns that same adapter.
 */
package com.evdano.mobile.components.kkm.probe;

import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeviceProvider_Factory_Impl implements DeviceProvider.Factory {
  private final DeviceProvider_Factory delegateFactory;

  DeviceProvider_Factory_Impl(DeviceProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceProvider create(StateListener stateListener) {
    return delegateFactory.get(stateListener);
  }

  public static Provider<DeviceProvider.Factory> create(DeviceProvider_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceProvider_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for Dagger-internal wiring.
   */
  public static dagger.internal.Provider<DeviceProvider.Factory> createFactoryProvider(
      DeviceProvider_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceProvider_Factory_Impl(delegateFactory));
  }
}
