/*
 * Builds ByDebtAvailabilityUC instances for injection: get() pulls an IFeatureSettingsRepo from
 * the stored provider and hands it to newInstance, which calls the use case constructor. create()
 * wraps a provider in a new factory, and newInstance builds the use case directly from a
 * repository the caller already holds.
 */
package com.evdano.mobile.shared_debt.api_impl;

import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ByDebtAvailabilityUC_Factory implements Factory<ByDebtAvailabilityUC> {
  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  public ByDebtAvailabilityUC_Factory(
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider) {
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
  }

  @Override
  public ByDebtAvailabilityUC get() {
    // The provider is asked again on each call, so every get() returns a new use case object;
    // whether the repository itself is shared depends on how that provider is bound.
    return newInstance(featureSettingsRepoProvider.get());
  }

  public static ByDebtAvailabilityUC_Factory create(
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider) {
    return new ByDebtAvailabilityUC_Factory(featureSettingsRepoProvider);
  }

  public static ByDebtAvailabilityUC newInstance(IFeatureSettingsRepo featureSettingsRepo) {
    return new ByDebtAvailabilityUC(featureSettingsRepo);
  }
}
