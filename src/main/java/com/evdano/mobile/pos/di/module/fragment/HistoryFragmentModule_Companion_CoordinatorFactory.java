/*
 * Supplies the IHistoryCoordinator for the history screen. It gathers four dependencies (the
 * HistoryFragment, ModuleConfiguration, RestoreBaseIdFromIndexUC and IAppCoordinator) and hands
 * them to HistoryFragmentModule.Companion.coordinator. The graph can either hold an instance made
 * through create and call get, or call the static coordinator method directly with values it
 * already has. The result is null-checked before return, and nothing is cached here.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC;
import com.evdano.mobile.pos.view.history.HistoryFragment;
import com.evdano.mobile.pos.view.history.coordinator.IHistoryCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HistoryFragmentModule_Companion_CoordinatorFactory implements Factory<IHistoryCoordinator> {
  private final Provider<HistoryFragment> fragmentProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public HistoryFragmentModule_Companion_CoordinatorFactory(
      Provider<HistoryFragment> fragmentProvider, Provider<ModuleConfiguration> configurationProvider,
      Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    // Only the providers are stored, and none is read in the constructor, so the dependencies are
    // resolved lazily when a coordinator is requested.
    this.fragmentProvider = fragmentProvider;
    this.configurationProvider = configurationProvider;
    this.restoreBaseIdFromIndexUCProvider = restoreBaseIdFromIndexUCProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public IHistoryCoordinator get() {
    // Each call reads all four providers afresh and runs the module method again. Two calls can
    // therefore give two coordinators, unless the module method or a scope upstream shares one.
    return coordinator(fragmentProvider.get(), configurationProvider.get(), restoreBaseIdFromIndexUCProvider.get(), appCoordinatorProvider.get());
  }

  public static HistoryFragmentModule_Companion_CoordinatorFactory create(
      Provider<HistoryFragment> fragmentProvider, Provider<ModuleConfiguration> configurationProvider,
      Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    // This is a plain factory method. It adds no caching and no validation of the providers passed
    // in.
    return new HistoryFragmentModule_Companion_CoordinatorFactory(fragmentProvider, configurationProvider, restoreBaseIdFromIndexUCProvider, appCoordinatorProvider);
  }

  public static IHistoryCoordinator coordinator(HistoryFragment fragment,
      ModuleConfiguration configuration, RestoreBaseIdFromIndexUC restoreBaseIdFromIndexUC,
      IAppCoordinator appCoordinator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing coordinator fails at injection rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(HistoryFragmentModule.Companion.coordinator(fragment, configuration, restoreBaseIdFromIndexUC, appCoordinator));
  }
}
