/*
 * Builds the PAX KKM driver for Dagger. get() asks the injected provider for a PaxDevice.Factory,
 * passes it to PaxModule.INSTANCE.paxDriver() and rejects a null result. The static paxDriver
 * method lets a caller that already holds a device factory skip the provider.
 */
package com.evdano.mobile.components.kkm.pax.di;

import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.pax.PaxDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaxModule_PaxDriverFactory implements Factory<KkmDriver<?, ?>> {
  private final Provider<PaxDevice.Factory> deviceFactoryProvider;

  public PaxModule_PaxDriverFactory(
      Provider<PaxDevice.Factory> deviceFactoryProvider) {
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  @Override
  public KkmDriver<?, ?> get() {
    // The provider is queried on each get(), so the driver is built from whatever device factory
    // the provider returns at that moment.
    return paxDriver(deviceFactoryProvider.get());
  }

  public static PaxModule_PaxDriverFactory create(
      Provider<PaxDevice.Factory> deviceFactoryProvider) {
    return new PaxModule_PaxDriverFactory(deviceFactoryProvider);
  }

  public static KkmDriver<?, ?> paxDriver(PaxDevice.Factory deviceFactory) {
    return Preconditions.checkNotNullFromProvides(PaxModule.INSTANCE.paxDriver(deviceFactory));
  }
}
