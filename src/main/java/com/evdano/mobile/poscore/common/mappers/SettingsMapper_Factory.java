/*
 * Dagger factory that builds SettingsMapper from a CashierMapper provider and an
 * IFeatureSettingsRepo provider. get resolves both providers on each call and passes them to
 * newInstance, which calls the constructor, so every get returns a new mapper. create always makes
 * a new factory.
 */
package com.evdano.mobile.poscore.common.mappers;

import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsMapper_Factory implements Factory<SettingsMapper> {
  private final Provider<CashierMapper> cashierMapperProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  public SettingsMapper_Factory(Provider<CashierMapper> cashierMapperProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider) {
    this.cashierMapperProvider = cashierMapperProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
  }

  @Override
  public SettingsMapper get() {
    // The cashier mapper goes first and the feature settings repo second, as the constructor
    // expects.
    return newInstance(cashierMapperProvider.get(), featureSettingsRepoProvider.get());
  }

  public static SettingsMapper_Factory create(Provider<CashierMapper> cashierMapperProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider) {
    return new SettingsMapper_Factory(cashierMapperProvider, featureSettingsRepoProvider);
  }

  public static SettingsMapper newInstance(CashierMapper cashierMapper,
      IFeatureSettingsRepo featureSettingsRepo) {
    return new SettingsMapper(cashierMapper, featureSettingsRepo);
  }
}
