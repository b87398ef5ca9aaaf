/*
 * Builds the IChoosePaymentCoordinator for the choose-payment screen. get() pulls a fragment, a
 * resource delegate, ChoosePaymentArgs, an app coordinator and a ModuleConfiguration from five
 * providers. It hands them to the coordinator method of ChoosePaymentFragmentModule's companion
 * object. The constructor and create only store the providers, so no dependency is resolved until
 * get() runs.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragment;
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentCoordinator;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChoosePaymentFragmentModule_Companion_CoordinatorFactory implements Factory<IChoosePaymentCoordinator> {
  /**
   * Providers are kept rather than values so that each dependency is looked up only when get() is
   * called.
   */
  private final Provider<ChoosePaymentFragment> fragmentProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ChoosePaymentArgs> argsProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public ChoosePaymentFragmentModule_Companion_CoordinatorFactory(
      Provider<ChoosePaymentFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<ChoosePaymentArgs> argsProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.argsProvider = argsProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IChoosePaymentCoordinator get() {
    // Java evaluates arguments left to right, so the providers are queried in the order fragment,
    // resources, args, app coordinator, configuration. A provider that throws stops the chain
    // before the later ones are asked. No result is cached, so each call makes a fresh module
    // call.
    return coordinator(fragmentProvider.get(), resourcesProvider.get(), argsProvider.get(), appCoordinatorProvider.get(), moduleConfigurationProvider.get());
  }

  public static ChoosePaymentFragmentModule_Companion_CoordinatorFactory create(
      Provider<ChoosePaymentFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<ChoosePaymentArgs> argsProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ChoosePaymentFragmentModule_Companion_CoordinatorFactory(fragmentProvider, resourcesProvider, argsProvider, appCoordinatorProvider, moduleConfigurationProvider);
  }

  public static IChoosePaymentCoordinator coordinator(ChoosePaymentFragment fragment,
      IPojoResourceDelegate resources, ChoosePaymentArgs args, IAppCoordinator appCoordinator,
      ModuleConfiguration moduleConfiguration) {
    // A null coordinator from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModule.Companion.coordinator(fragment, resources, args, appCoordinator, moduleConfiguration));
  }
}
