/*
 * Builds IntegratedDeviceDelegate objects for Dagger from a map of device detectors keyed by
 * KkmDeviceType. Each get() takes the map from the stored provider and passes it straight to the
 * constructor, so every call builds a new delegate. create() only wraps a provider in a new
 * factory, and newInstance() takes a ready map with no provider involved.
 */
package com.evdano.mobile.components.kkm.integrated;

import com.evdano.mobile.components.kkm.KkmDeviceType;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class IntegratedDeviceDelegate_Factory implements Factory<IntegratedDeviceDelegate> {
  private final Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider;

  public IntegratedDeviceDelegate_Factory(
      Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider) {
    this.deviceDetectorsProvider = deviceDetectorsProvider;
  }

  @Override
  public IntegratedDeviceDelegate get() {
    return newInstance(deviceDetectorsProvider.get());
  }

  public static IntegratedDeviceDelegate_Factory create(
      Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider) {
    return new IntegratedDeviceDelegate_Factory(deviceDetectorsProvider);
  }

  public static IntegratedDeviceDelegate newInstance(
      Map<KkmDeviceType, IDeviceDetector<?>> deviceDetectors) {
    return new IntegratedDeviceDelegate(deviceDetectors);
  }
}
