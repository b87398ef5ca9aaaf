/*
 * Turns the class-keyed detector map into a map keyed by KkmDeviceType by handing it to the
 * companion's betterDeviceDetectors. get() reads the input map from its provider on every call and
 * returns a newly computed result. The null check throws if the companion method returns null.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class KkmModuleInner_BetterDeviceDetectorsFactory implements Factory<Map<KkmDeviceType, IDeviceDetector<?>>> {
  private final Provider<Map<Class<?>, IDeviceDetector<?>>> deviceDetectorsProvider;

  public KkmModuleInner_BetterDeviceDetectorsFactory(
      Provider<Map<Class<?>, IDeviceDetector<?>>> deviceDetectorsProvider) {
    this.deviceDetectorsProvider = deviceDetectorsProvider;
  }

  @Override
  public Map<KkmDeviceType, IDeviceDetector<?>> get() {
    return betterDeviceDetectors(deviceDetectorsProvider.get());
  }

  public static KkmModuleInner_BetterDeviceDetectorsFactory create(
      Provider<Map<Class<?>, IDeviceDetector<?>>> deviceDetectorsProvider) {
    return new KkmModuleInner_BetterDeviceDetectorsFactory(deviceDetectorsProvider);
  }

  /**
   * This static entry point lets callers build the map without a factory instance.
   */
  public static Map<KkmDeviceType, IDeviceDetector<?>> betterDeviceDetectors(
      Map<Class<?>, IDeviceDetector<?>> deviceDetectors) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.betterDeviceDetectors(deviceDetectors));
  }
}
