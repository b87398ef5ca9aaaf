/*
 * Dagger factory for ChestnyLocalModuleActor. It is built from a use case for the local module's
 * details, the module configuration and a coroutine dispatcher. create only stores the three
 * providers, and nothing is resolved until get is called.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalDetailsUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChestnyLocalModuleActor_Factory implements Factory<ChestnyLocalModuleActor> {
  private final Provider<IChestnyLocalDetailsUC> ucProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChestnyLocalModuleActor_Factory(Provider<IChestnyLocalDetailsUC> ucProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ucProvider = ucProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChestnyLocalModuleActor get() {
    // Each get resolves all three providers in argument order and constructs a new actor. Reuse of
    // the dependencies, such as one shared dispatcher, depends entirely on the providers' own
    // scopes.
    return newInstance(ucProvider.get(), moduleConfigurationProvider.get(), dispatcherProvider.get());
  }

  public static ChestnyLocalModuleActor_Factory create(Provider<IChestnyLocalDetailsUC> ucProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChestnyLocalModuleActor_Factory(ucProvider, moduleConfigurationProvider, dispatcherProvider);
  }

  public static ChestnyLocalModuleActor newInstance(IChestnyLocalDetailsUC uc,
      ModuleConfiguration moduleConfiguration, CoroutineDispatcher dispatcher) {
    return new ChestnyLocalModuleActor(uc, moduleConfiguration, dispatcher);
  }
}
