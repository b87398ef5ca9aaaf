/*
 * Adapts the concrete DeviceProvider.Factory to the IDeviceProvider.Factory<IDeviceProvider>
 * interface type by passing it through the module object's deviceProviderFactory. get() resolves
 * the concrete factory from its provider each time, and the null check rejects a null result.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.probe.DeviceProvider;
import com.evdano.mobile.components.kkm.probe.IDeviceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KkmModuleInner_DeviceProviderFactoryFactory implements Factory<IDeviceProvider.Factory<IDeviceProvider>> {
  /**
   * The concrete factory is resolved lazily, on each get(), not at construction.
   */
  private final Provider<DeviceProvider.Factory> factoryProvider;

  public KkmModuleInner_DeviceProviderFactoryFactory(
      Provider<DeviceProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IDeviceProvider.Factory<IDeviceProvider> get() {
    return deviceProviderFactory(factoryProvider.get());
  }

  public static KkmModuleInner_DeviceProviderFactoryFactory create(
      Provider<DeviceProvider.Factory> factoryProvider) {
    return new KkmModuleInner_DeviceProviderFactoryFactory(factoryProvider);
  }

  public static IDeviceProvider.Factory<IDeviceProvider> deviceProviderFactory(
      DeviceProvider.Factory factory) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.deviceProviderFactory(factory));
  }
}
