/*
 * Supplies an ICreateMoneybackCoordinator by combining three inputs, the CreateMoneybackFragment,
 * the ModuleConfiguration and the IAppCoordinator, and passing them to the coordinator method on
 * the module's INSTANCE. It calls through INSTANCE rather than a Companion, but the flow matches
 * the counterparty factories. get resolves every provider, then the static method delegates and
 * rejects null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateMoneybackFragmentModule_CoordinatorFactory implements Factory<ICreateMoneybackCoordinator> {
  private final Provider<CreateMoneybackFragment> fragmentProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public CreateMoneybackFragmentModule_CoordinatorFactory(
      Provider<CreateMoneybackFragment> fragmentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public ICreateMoneybackCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // fragment, configuration, app coordinator, each once per get call.
    return coordinator(fragmentProvider.get(), moduleConfigurationProvider.get(), appCoordinatorProvider.get());
  }

  public static CreateMoneybackFragmentModule_CoordinatorFactory create(
      Provider<CreateMoneybackFragment> fragmentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new CreateMoneybackFragmentModule_CoordinatorFactory(fragmentProvider, moduleConfigurationProvider, appCoordinatorProvider);
  }

  public static ICreateMoneybackCoordinator coordinator(CreateMoneybackFragment fragment,
      ModuleConfiguration moduleConfiguration, IAppCoordinator appCoordinator) {
    // A null coordinator from the module raises a NullPointerException here, so injected code
    // never sees null.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackFragmentModule.INSTANCE.coordinator(fragment, moduleConfiguration, appCoordinator));
  }
}
