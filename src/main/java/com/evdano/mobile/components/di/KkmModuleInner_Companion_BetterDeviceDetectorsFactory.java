/*
 * Turns a map of device detectors keyed by Class into a map keyed by KkmDeviceType by handing it
 * to KkmModuleInner.Companion.betterDeviceDetectors. get() takes the class-keyed map from its
 * provider on each call and returns whatever the companion builds, after the null check in
 * betterDeviceDetectors().
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class KkmModuleInner_Companion_BetterDeviceDetectorsFactory implements Factory<Map<KkmDeviceType, IDeviceDetector<?>>> {
  private final Provider<Map<Class<?>, IDeviceDetector<?>>> deviceDetectorsProvider;

  public KkmModuleInner_Companion_BetterDeviceDetectorsFactory(
      Provider<Map<Class<?>, IDeviceDetector<?>>> deviceDetectorsProvider) {
    this.deviceDetectorsProvider = deviceDetectorsProvider;
  }

  @Override
  public Map<KkmDeviceType, IDeviceDetector<?>> get() {
    return betterDeviceDetectors(deviceDetectorsProvider.get());
  }

  public static KkmModuleInner_Companion_BetterDeviceDetectorsFactory create(
      Provider<Map<Class<?>, IDeviceDetector<?>>> deviceDetectorsProvider) {
    return new KkmModuleInner_Companion_BetterDeviceDetectorsFactory(deviceDetectorsProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the companion returns null, so a caller never receives a null map. Any input, an empty map
   * included, goes to the companion as is.
   */
  public static Map<KkmDeviceType, IDeviceDetector<?>> betterDeviceDetectors(
      Map<Class<?>, IDeviceDetector<?>> deviceDetectors) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.betterDeviceDetectors(deviceDetectors));
  }
}
