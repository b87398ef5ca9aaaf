/*
 * Builds an IIntegratedDeviceDelegate from a map of device detectors keyed by KkmDeviceType by
 * calling KkmModuleInner.Companion.integratedDeviceDelegate. get() reads the map from its provider
 * on each call and returns the companion's result after a null check.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;
import com.evdano.mobile.components.kkm.integrated.IIntegratedDeviceDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class KkmModuleInner_Companion_IntegratedDeviceDelegateFactory implements Factory<IIntegratedDeviceDelegate> {
  /**
   * This map has the same type that KkmModuleInner_Companion_BetterDeviceDetectorsFactory returns,
   * so a provider of that type fits here.
   */
  private final Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider;

  public KkmModuleInner_Companion_IntegratedDeviceDelegateFactory(
      Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider) {
    this.deviceDetectorsProvider = deviceDetectorsProvider;
  }

  @Override
  public IIntegratedDeviceDelegate get() {
    return integratedDeviceDelegate(deviceDetectorsProvider.get());
  }

  public static KkmModuleInner_Companion_IntegratedDeviceDelegateFactory create(
      Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider) {
    return new KkmModuleInner_Companion_IntegratedDeviceDelegateFactory(deviceDetectorsProvider);
  }

  /**
   * The map, empty or not, goes to the companion unchanged; a null result throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static IIntegratedDeviceDelegate integratedDeviceDelegate(
      Map<KkmDeviceType, IDeviceDetector<?>> deviceDetectors) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.integratedDeviceDelegate(deviceDetectors));
  }
}
