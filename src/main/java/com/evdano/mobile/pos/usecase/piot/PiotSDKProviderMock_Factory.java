/*
 * Builds PiotSDKProviderMock from a concrete PiotSDKProvider and a ModuleConfiguration. Both
 * Dagger providers are stored at construction and resolved only inside get(), the SDK provider
 * first and then the configuration. The two values go to newInstance.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotSDKProviderMock_Factory implements Factory<PiotSDKProviderMock> {
  /**
   * Supplies the concrete PiotSDKProvider class rather than the IPiotSDKProvider interface, so the
   * mock is handed that specific implementation.
   */
  private final Provider<PiotSDKProvider> providerProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public PiotSDKProviderMock_Factory(Provider<PiotSDKProvider> providerProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.providerProvider = providerProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public PiotSDKProviderMock get() {
    return newInstance(providerProvider.get(), moduleConfigurationProvider.get());
  }

  public static PiotSDKProviderMock_Factory create(Provider<PiotSDKProvider> providerProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new PiotSDKProviderMock_Factory(providerProvider, moduleConfigurationProvider);
  }

  public static PiotSDKProviderMock newInstance(PiotSDKProvider provider,
      ModuleConfiguration moduleConfiguration) {
    return new PiotSDKProviderMock(provider, moduleConfiguration);
  }
}
