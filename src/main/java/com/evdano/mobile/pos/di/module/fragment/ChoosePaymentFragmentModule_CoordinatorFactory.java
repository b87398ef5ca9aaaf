/*
 * Produces the IChoosePaymentCoordinator for the payment-selection screen. get resolves the
 * ChoosePaymentFragment, an IPojoResourceDelegate, the ChoosePaymentArgs and the
 * ModuleConfiguration, and passes them in that order to
 * ChoosePaymentFragmentModule.INSTANCE.coordinator. Only the providers are stored, so every get
 * call resolves all four again and asks the module for a coordinator.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragment;
import com.evdano.mobile.pos.view.payment.selection.coordinator.IChoosePaymentCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePaymentFragmentModule_CoordinatorFactory implements Factory<IChoosePaymentCoordinator> {
  private final Provider<ChoosePaymentFragment> fragmentProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ChoosePaymentArgs> argsProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public ChoosePaymentFragmentModule_CoordinatorFactory(
      Provider<ChoosePaymentFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ChoosePaymentArgs> argsProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.argsProvider = argsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IChoosePaymentCoordinator get() {
    // The four providers are called left to right, so the fragment comes first and the
    // configuration last, and an exception from any one of them stops the later ones from running.
    return coordinator(fragmentProvider.get(), resourcesProvider.get(), argsProvider.get(), configurationProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so building the factory does not fail
   * even if a dependency cannot yet be supplied. All four parameter types differ, so passing them
   * in the wrong order fails to compile.
   */
  public static ChoosePaymentFragmentModule_CoordinatorFactory create(
      Provider<ChoosePaymentFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<ChoosePaymentArgs> argsProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new ChoosePaymentFragmentModule_CoordinatorFactory(fragmentProvider, resourcesProvider, argsProvider, configurationProvider);
  }

  public static IChoosePaymentCoordinator coordinator(ChoosePaymentFragment fragment,
      IPojoResourceDelegate resources, ChoosePaymentArgs args,
      ModuleConfiguration configuration) {
    // Throws a NullPointerException if the module returns null, so a null coordinator is not
    // handed on.
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModule.INSTANCE.coordinator(fragment, resources, args, configuration));
  }
}
