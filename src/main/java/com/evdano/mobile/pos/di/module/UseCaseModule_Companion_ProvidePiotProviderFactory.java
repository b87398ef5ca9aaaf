/*
 * Supplies an IPiotProvider by resolving a PiotProvider, a PiotProviderMock and the
 * ModuleConfiguration and passing all three to UseCaseModule.Companion.providePiotProvider. Every
 * get builds both concrete objects before the module method runs, whichever one it ends up
 * returning. The result passes the provides null check before reaching injection sites.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.piot.IPiotProvider;
import com.evdano.mobile.pos.usecase.piot.PiotProvider;
import com.evdano.mobile.pos.usecase.piot.PiotProviderMock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_ProvidePiotProviderFactory implements Factory<IPiotProvider> {
  private final Provider<PiotProvider> providerProvider;

  private final Provider<PiotProviderMock> mockProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModule_Companion_ProvidePiotProviderFactory(
      Provider<PiotProvider> providerProvider, Provider<PiotProviderMock> mockProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.providerProvider = providerProvider;
    this.mockProvider = mockProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IPiotProvider get() {
    // The order is provider, mock, configuration, the same as the static method's parameters.
    return providePiotProvider(providerProvider.get(), mockProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModule_Companion_ProvidePiotProviderFactory create(
      Provider<PiotProvider> providerProvider, Provider<PiotProviderMock> mockProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModule_Companion_ProvidePiotProviderFactory(providerProvider, mockProvider, moduleConfigurationProvider);
  }

  /**
   * Can be called directly with resolved instances, without a factory.
   */
  public static IPiotProvider providePiotProvider(PiotProvider provider, PiotProviderMock mock,
      ModuleConfiguration moduleConfiguration) {
    // Throws NullPointerException if the module method returns null, instead of injecting a null
    // IPiotProvider.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.providePiotProvider(provider, mock, moduleConfiguration));
  }
}
