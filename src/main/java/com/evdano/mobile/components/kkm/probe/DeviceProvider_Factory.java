/*
 * Creates DeviceProvider objects from the injected map of drivers keyed by KkmDeviceType and a
 * StateListener that the caller passes on each call. get reads the map from its provider on every
 * call and passes it, together with the listener, to newInstance. The map is passed on exactly as
 * the provider returns it, with no filtering or copying here.
 */
package com.evdano.mobile.components.kkm.probe;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.Provider;

import java.util.Map;

public final class DeviceProvider_Factory {
  private final Provider<Map<KkmDeviceType,KkmDriver<?, ?>>> driversProvider;

  public DeviceProvider_Factory(
      Provider<Map<KkmDeviceType,KkmDriver<?, ?>>> driversProvider) {
    this.driversProvider = driversProvider;
  }

  public DeviceProvider get(StateListener stateListener) {
    return newInstance(driversProvider.get(), stateListener);
  }

  public static DeviceProvider_Factory create(
      Provider<Map<KkmDeviceType,KkmDriver<?, ?>>> driversProvider) {
    return new DeviceProvider_Factory(driversProvider);
  }

  public static DeviceProvider newInstance(Map<KkmDeviceType,KkmDriver<?, ?>> drivers,
      StateListener stateListener) {
    return new DeviceProvider(drivers, stateListener);
  }
}
