/*
 * Builds LogoutUC for Dagger from a single feature-toggles repository provider. get() resolves
 * that provider and passes the value through newInstance to the constructor, yielding a new use
 * case on each call.
 */
package com.evdano.mobile.pos.usecase.login;

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutUC_Factory implements Factory<LogoutUC> {
  private final Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider;

  public LogoutUC_Factory(
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider) {
    this.currentFeatureTogglesRepositoryProvider = currentFeatureTogglesRepositoryProvider;
  }

  @Override
  public LogoutUC get() {
    // The provider is consulted on every call, so an unscoped binding would give each LogoutUC its
    // own repository.
    return newInstance(currentFeatureTogglesRepositoryProvider.get());
  }

  public static LogoutUC_Factory create(
      Provider<ICurrentFeatureTogglesRepository> currentFeatureTogglesRepositoryProvider) {
    return new LogoutUC_Factory(currentFeatureTogglesRepositoryProvider);
  }

  public static LogoutUC newInstance(ICurrentFeatureTogglesRepository currentFeatureTogglesRepository) {
    return new LogoutUC(currentFeatureTogglesRepository);
  }
}
