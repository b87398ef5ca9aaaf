/*
 * Exposes a DeviceProvider.Factory as IDeviceProvider.Factory<IDeviceProvider> through
 * KkmModuleInner.Companion.deviceProviderFactory. get() pulls the concrete factory from its
 * provider on every call and returns the companion's result under the interface type.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.probe.DeviceProvider;
import com.evdano.mobile.components.kkm.probe.IDeviceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_DeviceProviderFactoryFactory implements Factory<IDeviceProvider.Factory<IDeviceProvider>> {
  private final Provider<DeviceProvider.Factory> factoryProvider;

  public KkmModuleInner_Companion_DeviceProviderFactoryFactory(
      Provider<DeviceProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IDeviceProvider.Factory<IDeviceProvider> get() {
    return deviceProviderFactory(factoryProvider.get());
  }

  public static KkmModuleInner_Companion_DeviceProviderFactoryFactory create(
      Provider<DeviceProvider.Factory> factoryProvider) {
    return new KkmModuleInner_Companion_DeviceProviderFactoryFactory(factoryProvider);
  }

  /**
   * Callable statically with a ready factory; checkNotNullFromProvides turns a null result from
   * the companion into a NullPointerException, so the returned factory is never null.
   */
  public static IDeviceProvider.Factory<IDeviceProvider> deviceProviderFactory(
      DeviceProvider.Factory factory) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.deviceProviderFactory(factory));
  }
}
