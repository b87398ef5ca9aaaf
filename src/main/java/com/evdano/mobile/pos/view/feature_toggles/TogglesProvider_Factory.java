/*
 * Supplies TogglesProvider objects for Dagger by taking an IFeatureTogglesRepository from its
 * provider and passing it to newInstance. Each get builds a new TogglesProvider, and whether these
 * share one repository depends on how that provider is scoped.
 */
package com.evdano.mobile.pos.view.feature_toggles;

import com.evdano.mobile.pos.view.feature_toggles.domain.IFeatureTogglesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TogglesProvider_Factory implements Factory<TogglesProvider> {
  private final Provider<IFeatureTogglesRepository> featureTogglesRepositoryProvider;

  public TogglesProvider_Factory(
      Provider<IFeatureTogglesRepository> featureTogglesRepositoryProvider) {
    this.featureTogglesRepositoryProvider = featureTogglesRepositoryProvider;
  }

  @Override
  public TogglesProvider get() {
    // The repository is resolved here on each call, not when the factory is created.
    return newInstance(featureTogglesRepositoryProvider.get());
  }

  public static TogglesProvider_Factory create(
      Provider<IFeatureTogglesRepository> featureTogglesRepositoryProvider) {
    return new TogglesProvider_Factory(featureTogglesRepositoryProvider);
  }

  public static TogglesProvider newInstance(
      IFeatureTogglesRepository featureTogglesRepository) {
    return new TogglesProvider(featureTogglesRepository);
  }
}
