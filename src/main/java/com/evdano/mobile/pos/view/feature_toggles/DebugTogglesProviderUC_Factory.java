/*
 * Builds a DebugTogglesProviderUC from an IDebugTogglesRepository that a Dagger Provider supplies.
 * get resolves the provider and hands the result to newInstance, the one place the constructor is
 * called.
 */
package com.evdano.mobile.pos.view.feature_toggles;

import com.evdano.mobile.pos.view.feature_toggles.domain.IDebugTogglesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugTogglesProviderUC_Factory implements Factory<DebugTogglesProviderUC> {
  private final Provider<IDebugTogglesRepository> debugTogglesRepositoryProvider;

  public DebugTogglesProviderUC_Factory(
      Provider<IDebugTogglesRepository> debugTogglesRepositoryProvider) {
    this.debugTogglesRepositoryProvider = debugTogglesRepositoryProvider;
  }

  /**
   * Each call asks the provider again and constructs a new use case, so this factory itself caches
   * nothing.
   */
  @Override
  public DebugTogglesProviderUC get() {
    return newInstance(debugTogglesRepositoryProvider.get());
  }

  public static DebugTogglesProviderUC_Factory create(
      Provider<IDebugTogglesRepository> debugTogglesRepositoryProvider) {
    return new DebugTogglesProviderUC_Factory(debugTogglesRepositoryProvider);
  }

  public static DebugTogglesProviderUC newInstance(IDebugTogglesRepository debugTogglesRepository) {
    return new DebugTogglesProviderUC(debugTogglesRepository);
  }
}
