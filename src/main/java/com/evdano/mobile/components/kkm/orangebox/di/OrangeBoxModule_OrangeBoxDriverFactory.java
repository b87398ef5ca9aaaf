/*
 * Supplies the OrangeBox KKM driver. On each get it resolves an OrangeBoxDevice.Factory and hands
 * it to OrangeBoxModule's orangeBoxDriver through the static method below, which throws if the
 * module returns null. The wildcard type KkmDriver<?, ?> matches the value type of the driver map
 * that the KKM device manager factory consumes.
 */
package com.evdano.mobile.components.kkm.orangebox.di;

import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrangeBoxModule_OrangeBoxDriverFactory
    implements Factory<KkmDriver<?, ?>> {
  private final Provider<OrangeBoxDevice.Factory> deviceFactoryProvider;

  public OrangeBoxModule_OrangeBoxDriverFactory(
      Provider<OrangeBoxDevice.Factory> deviceFactoryProvider) {
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  @Override
  public KkmDriver<?, ?> get() {
    return orangeBoxDriver(deviceFactoryProvider.get());
  }

  public static OrangeBoxModule_OrangeBoxDriverFactory create(
      Provider<OrangeBoxDevice.Factory> deviceFactoryProvider) {
    return new OrangeBoxModule_OrangeBoxDriverFactory(deviceFactoryProvider);
  }

  /**
   * Static so a caller that already holds the device factory can get the driver without building
   * this class. A null from the module becomes a NullPointerException.
   */
  public static KkmDriver<?, ?> orangeBoxDriver(
      OrangeBoxDevice.Factory deviceFactory) {
    return Preconditions.checkNotNullFromProvides(
        OrangeBoxModule.INSTANCE.orangeBoxDriver(deviceFactory));
  }
}
