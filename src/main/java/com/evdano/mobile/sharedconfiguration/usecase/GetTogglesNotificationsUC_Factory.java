/*
 * Creates GetTogglesNotificationsUC from a ModuleConfiguration, the local current-toggles
 * repository and a log-writing use case. The factory holds only providers. Each get() resolves all
 * three, in that order, and forwards them to newInstance, which calls the use case constructor.
 * create() builds a new factory around given providers, and newInstance builds the use case
 * directly from values that are already resolved.
 */
package com.evdano.mobile.sharedconfiguration.usecase;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTogglesNotificationsUC_Factory implements Factory<GetTogglesNotificationsUC> {
  /**
   * Provides the ModuleConfiguration handed first to the use case constructor.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public GetTogglesNotificationsUC_Factory(
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.currentFeatureTogglesRepositoryProvider = currentFeatureTogglesRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public GetTogglesNotificationsUC get() {
    // Every call builds a new use case; whether the three dependencies are shared across calls
    // depends on how their providers are bound, not on this factory.
    return newInstance(moduleConfigurationProvider.get(), currentFeatureTogglesRepositoryProvider.get(), writeLogUCProvider.get());
  }

  public static GetTogglesNotificationsUC_Factory create(
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new GetTogglesNotificationsUC_Factory(moduleConfigurationProvider, currentFeatureTogglesRepositoryProvider, writeLogUCProvider);
  }

  /**
   * Does no checks of its own and forwards its three arguments unchanged, in parameter order, to
   * the constructor.
   */
  public static GetTogglesNotificationsUC newInstance(ModuleConfiguration moduleConfiguration,
      ICurrentFeatureTogglesRepository currentFeatureTogglesRepository, IWriteLogUC writeLogUC) {
    return new GetTogglesNotificationsUC(moduleConfiguration, currentFeatureTogglesRepository, writeLogUC);
  }
}
