/*
 * Turns an OrangeBoxDevice.Factory into a KkmDriver through OrangeBoxModule. Only the wildcard
 * driver type is exposed, so consumers such as the driver map see no device-specific type.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrangeBoxModule_OrangeBoxDriverFactory implements Factory<KkmDriver<?, ?>> {
  private final Provider<OrangeBoxDevice.Factory> deviceFactoryProvider;

  public OrangeBoxModule_OrangeBoxDriverFactory(
      Provider<OrangeBoxDevice.Factory> deviceFactoryProvider) {
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  @Override
  public KkmDriver<?, ?> get() {
    // The device factory is resolved each time, and a new driver call is made to the module on
    // every get().
    return orangeBoxDriver(deviceFactoryProvider.get());
  }

  public static OrangeBoxModule_OrangeBoxDriverFactory create(
      Provider<OrangeBoxDevice.Factory> deviceFactoryProvider) {
    return new OrangeBoxModule_OrangeBoxDriverFactory(deviceFactoryProvider);
  }

  public static KkmDriver<?, ?> orangeBoxDriver(OrangeBoxDevice.Factory deviceFactory) {
    // Rejects a null driver with a NullPointerException before it can enter any injected
    // collection.
    return Preconditions.checkNotNullFromProvides(OrangeBoxModule.INSTANCE.orangeBoxDriver(deviceFactory));
  }
}
