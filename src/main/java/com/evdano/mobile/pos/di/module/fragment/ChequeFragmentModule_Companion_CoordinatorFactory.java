/*
 * Builds an IChequeCoordinator from a ChequeFragment and a ModuleConfiguration. It passes both to
 * the static ChequeFragmentModule.Companion.coordinator and throws a NullPointerException if that
 * call returns null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.cheque.ChequeFragment;
import com.evdano.mobile.pos.view.cheque.coordinator.IChequeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChequeFragmentModule_Companion_CoordinatorFactory implements Factory<IChequeCoordinator> {
  private final Provider<ChequeFragment> fragmentProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public ChequeFragmentModule_Companion_CoordinatorFactory(
      Provider<ChequeFragment> fragmentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IChequeCoordinator get() {
    // The fragment provider is resolved before the configuration provider. If resolving the
    // fragment throws, the configuration is never requested and no coordinator is built. Each call
    // asks both providers again, so the coordinator receives the fragment the provider returns at
    // that call.
    return coordinator(fragmentProvider.get(), moduleConfigurationProvider.get());
  }

  public static ChequeFragmentModule_Companion_CoordinatorFactory create(
      Provider<ChequeFragment> fragmentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ChequeFragmentModule_Companion_CoordinatorFactory(fragmentProvider, moduleConfigurationProvider);
  }

  public static IChequeCoordinator coordinator(ChequeFragment fragment,
      ModuleConfiguration moduleConfiguration) {
    return Preconditions.checkNotNullFromProvides(
        ChequeFragmentModule.Companion.coordinator(fragment, moduleConfiguration));
  }
}
