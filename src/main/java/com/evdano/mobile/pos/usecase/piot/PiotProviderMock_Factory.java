/*
 * Builds PiotProviderMock from a concrete PiotProvider and a ModuleConfiguration. The factory
 * stores the two Dagger providers. On each get() it resolves the PiotProvider first and the
 * configuration second, then calls newInstance.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotProviderMock_Factory implements Factory<PiotProviderMock> {
  /**
   * Typed to the concrete PiotProvider rather than an interface, so this factory depends on that
   * class's own binding.
   */
  private final Provider<PiotProvider> piotProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public PiotProviderMock_Factory(Provider<PiotProvider> piotProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.piotProvider = piotProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public PiotProviderMock get() {
    return newInstance(piotProvider.get(), moduleConfigurationProvider.get());
  }

  public static PiotProviderMock_Factory create(Provider<PiotProvider> piotProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new PiotProviderMock_Factory(piotProvider, moduleConfigurationProvider);
  }

  public static PiotProviderMock newInstance(PiotProvider piotProvider,
      ModuleConfiguration moduleConfiguration) {
    return new PiotProviderMock(piotProvider, moduleConfiguration);
  }
}
