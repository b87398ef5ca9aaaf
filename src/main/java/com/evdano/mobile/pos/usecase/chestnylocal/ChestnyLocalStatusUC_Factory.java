/*
 * Dagger factory that builds a ChestnyLocalStatusUC from a local module and a module
 * configuration, each drawn from its own provider. create() wraps the two providers in a new
 * factory, while newInstance() builds the use case directly from ready values without any
 * providers.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.calrera.local_module.LocalModuleChestnyZnak;

public final class ChestnyLocalStatusUC_Factory implements Factory<ChestnyLocalStatusUC> {
  private final Provider<LocalModuleChestnyZnak> localModuleProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public ChestnyLocalStatusUC_Factory(Provider<LocalModuleChestnyZnak> localModuleProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.localModuleProvider = localModuleProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public ChestnyLocalStatusUC get() {
    // Each call asks both providers again and builds a new use case, so whether the dependencies
    // are shared depends on how the providers are scoped.
    return newInstance(localModuleProvider.get(), moduleConfigurationProvider.get());
  }

  public static ChestnyLocalStatusUC_Factory create(Provider<LocalModuleChestnyZnak> localModuleProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ChestnyLocalStatusUC_Factory(localModuleProvider, moduleConfigurationProvider);
  }

  public static ChestnyLocalStatusUC newInstance(LocalModuleChestnyZnak localModule,
      ModuleConfiguration moduleConfiguration) {
    return new ChestnyLocalStatusUC(localModule, moduleConfiguration);
  }
}
