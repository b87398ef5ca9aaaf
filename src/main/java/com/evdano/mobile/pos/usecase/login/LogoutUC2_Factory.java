/*
 * Produces LogoutUC2 instances for Dagger from a diagnostics repository provider and a
 * feature-toggles repository provider. Each get() asks both providers for a value and hands the
 * values to newInstance, which calls the constructor, and no instance is kept between calls.
 */
package com.evdano.mobile.pos.usecase.login;

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository;
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutUC2_Factory implements Factory<LogoutUC2> {
  private final Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider;

  /**
   * LogoutUC_Factory takes the same feature-toggles dependency, and whether both use cases share
   * one repository depends on its binding scope.
   */
  private final Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider;

  public LogoutUC2_Factory(
      Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider) {
    this.piotDiagnosticsRepositoryProvider = piotDiagnosticsRepositoryProvider;
    this.currentFeatureTogglesRepositoryProvider = currentFeatureTogglesRepositoryProvider;
  }

  @Override
  public LogoutUC2 get() {
    return newInstance(piotDiagnosticsRepositoryProvider.get(), currentFeatureTogglesRepositoryProvider.get());
  }

  public static LogoutUC2_Factory create(
      Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider,
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider) {
    // create performs no lookups; the providers are read only when get() is called.
    return new LogoutUC2_Factory(piotDiagnosticsRepositoryProvider, currentFeatureTogglesRepositoryProvider);
  }

  public static LogoutUC2 newInstance(IPiotDiagnosticsRepository piotDiagnosticsRepository,
      ICurrentFeatureTogglesRepository currentFeatureTogglesRepository) {
    return new LogoutUC2(piotDiagnosticsRepository, currentFeatureTogglesRepository);
  }
}
