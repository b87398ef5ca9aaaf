/*
 * Builds a KkmDriver from a PaxDevice.Factory through PaxModule. Like the OrangeBox driver, it is
 * exposed with wildcard type arguments only.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.pax.PaxDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaxModule_PaxDriverFactory implements Factory<KkmDriver<?, ?>> {
  private final Provider<PaxDevice.Factory> deviceFactoryProvider;

  public PaxModule_PaxDriverFactory(Provider<PaxDevice.Factory> deviceFactoryProvider) {
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  @Override
  public KkmDriver<?, ?> get() {
    // Resolves the device factory on each call and runs the module method again each time.
    return paxDriver(deviceFactoryProvider.get());
  }

  public static PaxModule_PaxDriverFactory create(
      Provider<PaxDevice.Factory> deviceFactoryProvider) {
    return new PaxModule_PaxDriverFactory(deviceFactoryProvider);
  }

  public static KkmDriver<?, ?> paxDriver(PaxDevice.Factory deviceFactory) {
    // A null driver from PaxModule throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaxModule.INSTANCE.paxDriver(deviceFactory));
  }
}
