/*
 * Builds a ModuleConfiguration from AppModule using two toggle sources, one behind
 * IProvideTogglesUC and one a DebugTogglesProviderUC. Each get pulls a value from both providers,
 * in that order, and passes them with the module to provideModuleConfiguration, which rejects a
 * null result through checkNotNullFromProvides.
 */
package com.evdano.mobile.pos.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.feature_toggles.DebugTogglesProviderUC;
import com.evdano.mobile.pos.view.feature_toggles.IProvideTogglesUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideModuleConfigurationFactory implements Factory<ModuleConfiguration> {
  private final AppModule module;

  private final Provider<IProvideTogglesUC> provideTogglesUCProvider;

  private final Provider<DebugTogglesProviderUC> debugTogglesProviderUCProvider;

  public AppModule_ProvideModuleConfigurationFactory(AppModule module,
      Provider<IProvideTogglesUC> provideTogglesUCProvider,
      Provider<DebugTogglesProviderUC> debugTogglesProviderUCProvider) {
    this.module = module;
    this.provideTogglesUCProvider = provideTogglesUCProvider;
    this.debugTogglesProviderUCProvider = debugTogglesProviderUCProvider;
  }

  @Override
  public ModuleConfiguration get() {
    // Both providers are resolved on every call, so whether the toggle objects are shared or new
    // depends on how those providers behave, not on this factory.
    return provideModuleConfiguration(module, provideTogglesUCProvider.get(), debugTogglesProviderUCProvider.get());
  }

  public static AppModule_ProvideModuleConfigurationFactory create(AppModule module,
      Provider<IProvideTogglesUC> provideTogglesUCProvider,
      Provider<DebugTogglesProviderUC> debugTogglesProviderUCProvider) {
    return new AppModule_ProvideModuleConfigurationFactory(module, provideTogglesUCProvider, debugTogglesProviderUCProvider);
  }

  /**
   * Static entry point so code already holding both toggle sources can build the configuration
   * without going through a Provider.
   */
  public static ModuleConfiguration provideModuleConfiguration(AppModule instance,
      IProvideTogglesUC provideTogglesUC, DebugTogglesProviderUC debugTogglesProviderUC) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleConfiguration(provideTogglesUC, debugTogglesProviderUC));
  }
}
