/*
 * Creates CreateMoneybackCoordinator instances from a fragment, the module configuration and the
 * app coordinator. get resolves the three providers in that order and passes them to newInstance,
 * which calls the coordinator's constructor. newInstance can also be used directly with ready
 * values.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fragment itself comes from a provider, so the coordinator can only be built where a
 * CreateMoneybackFragment instance is available to inject.
 */
public final class CreateMoneybackCoordinator_Factory implements Factory<CreateMoneybackCoordinator> {
  private final Provider<CreateMoneybackFragment> fragmentProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public CreateMoneybackCoordinator_Factory(Provider<CreateMoneybackFragment> fragmentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public CreateMoneybackCoordinator get() {
    // Nothing is cached here: every call constructs a new coordinator around whatever fragment the
    // provider returns at that moment.
    return newInstance(fragmentProvider.get(), moduleConfigurationProvider.get(), appCoordinatorProvider.get());
  }

  public static CreateMoneybackCoordinator_Factory create(
      Provider<CreateMoneybackFragment> fragmentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new CreateMoneybackCoordinator_Factory(fragmentProvider, moduleConfigurationProvider, appCoordinatorProvider);
  }

  public static CreateMoneybackCoordinator newInstance(CreateMoneybackFragment fragment,
      ModuleConfiguration moduleConfiguration, IAppCoordinator appCoordinator) {
    return new CreateMoneybackCoordinator(fragment, moduleConfiguration, appCoordinator);
  }
}
