/*
 * Supplies an IPiotSDKProvider by resolving a PiotSDKProvider, a PiotSDKProviderMock and the
 * ModuleConfiguration and passing all three to UseCaseModule.Companion.bindPiotSDKProvider. On
 * every get, both concrete objects are built before the module method runs, so the cost of
 * creating each is paid whichever one the module returns. The returned value is checked for null
 * before it reaches injection sites.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.piot.IPiotSDKProvider;
import com.evdano.mobile.pos.usecase.piot.PiotSDKProvider;
import com.evdano.mobile.pos.usecase.piot.PiotSDKProviderMock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_BindPiotSDKProviderFactory implements Factory<IPiotSDKProvider> {
  private final Provider<PiotSDKProvider> providerProvider;

  private final Provider<PiotSDKProviderMock> mockProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModule_Companion_BindPiotSDKProviderFactory(
      Provider<PiotSDKProvider> providerProvider, Provider<PiotSDKProviderMock> mockProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.providerProvider = providerProvider;
    this.mockProvider = mockProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IPiotSDKProvider get() {
    // Order is provider, mock, configuration, matching the parameters of bindPiotSDKProvider
    // below.
    return bindPiotSDKProvider(providerProvider.get(), mockProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModule_Companion_BindPiotSDKProviderFactory create(
      Provider<PiotSDKProvider> providerProvider, Provider<PiotSDKProviderMock> mockProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModule_Companion_BindPiotSDKProviderFactory(providerProvider, mockProvider, moduleConfigurationProvider);
  }

  /**
   * Static form for callers that already hold both implementations and the configuration.
   */
  public static IPiotSDKProvider bindPiotSDKProvider(PiotSDKProvider provider,
      PiotSDKProviderMock mock, ModuleConfiguration moduleConfiguration) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.bindPiotSDKProvider(provider, mock, moduleConfiguration));
  }
}
