/*
 * Creates the IIntegratedDeviceDelegate from a map of device detectors keyed by KkmDeviceType, the
 * type the BetterDeviceDetectors factory returns. get() resolves that map from its provider and
 * passes it to the module object's integratedDeviceDelegate. Dagger's null check throws if nothing
 * comes back.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector;
import com.evdano.mobile.components.kkm.integrated.IIntegratedDeviceDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class KkmModuleInner_IntegratedDeviceDelegateFactory implements Factory<IIntegratedDeviceDelegate> {
  /**
   * The map's contents are not inspected here, so an empty map passes straight through to the
   * module method.
   */
  private final Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider;

  public KkmModuleInner_IntegratedDeviceDelegateFactory(
      Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider) {
    this.deviceDetectorsProvider = deviceDetectorsProvider;
  }

  @Override
  public IIntegratedDeviceDelegate get() {
    return integratedDeviceDelegate(deviceDetectorsProvider.get());
  }

  public static KkmModuleInner_IntegratedDeviceDelegateFactory create(
      Provider<Map<KkmDeviceType, IDeviceDetector<?>>> deviceDetectorsProvider) {
    return new KkmModuleInner_IntegratedDeviceDelegateFactory(deviceDetectorsProvider);
  }

  public static IIntegratedDeviceDelegate integratedDeviceDelegate(
      Map<KkmDeviceType, IDeviceDetector<?>> deviceDetectors) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.integratedDeviceDelegate(deviceDetectors));
  }
}
