/*
 * Gives Dagger the MinPriceTrackingDao by taking a SettingsDatabase from its provider and calling
 * minPriceInfoTrackingRuleDao on SettingsModuleInner's companion. The static helper of the same
 * name makes that call without needing a factory and passes the result through
 * checkNotNullFromProvides, which throws on null. Nothing is stored besides the provider, so any
 * sharing of the DAO or the database comes from the scopes Dagger applies around this factory.
 */
package com.evdano.mobile.settings.di;

import com.evdano.mobile.settings.database.SettingsDatabase;
import com.evdano.mobile.settings.database.legalinformation.MinPriceTrackingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsModuleInner_Companion_MinPriceInfoTrackingRuleDaoFactory implements Factory<MinPriceTrackingDao> {
  private final Provider<SettingsDatabase> settingsDatabaseProvider;

  public SettingsModuleInner_Companion_MinPriceInfoTrackingRuleDaoFactory(
      Provider<SettingsDatabase> settingsDatabaseProvider) {
    this.settingsDatabaseProvider = settingsDatabaseProvider;
  }

  @Override
  public MinPriceTrackingDao get() {
    return minPriceInfoTrackingRuleDao(settingsDatabaseProvider.get());
  }

  public static SettingsModuleInner_Companion_MinPriceInfoTrackingRuleDaoFactory create(
      Provider<SettingsDatabase> settingsDatabaseProvider) {
    return new SettingsModuleInner_Companion_MinPriceInfoTrackingRuleDaoFactory(settingsDatabaseProvider);
  }

  public static MinPriceTrackingDao minPriceInfoTrackingRuleDao(SettingsDatabase settingsDatabase) {
    return Preconditions.checkNotNullFromProvides(SettingsModuleInner.Companion.minPriceInfoTrackingRuleDao(settingsDatabase));
  }
}
