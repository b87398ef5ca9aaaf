/*
 * Supplies the CashierDao for Dagger by asking its provider for a SettingsDatabase and passing it
 * to the cashierDao method of SettingsModuleInner's companion. The static cashierDao method can
 * also be called directly without building a factory. checkNotNullFromProvides throws if that
 * module method returns null, so callers never receive a null DAO. Nothing is cached here, and
 * each get() repeats the lookup.
 */
package com.evdano.mobile.settings.di;

import com.evdano.mobile.settings.database.SettingsDatabase;
import com.evdano.mobile.settings.database.cashiers.CashierDao;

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
public final class SettingsModuleInner_Companion_CashierDaoFactory implements Factory<CashierDao> {
  private final Provider<SettingsDatabase> settingsDatabaseProvider;

  public SettingsModuleInner_Companion_CashierDaoFactory(
      Provider<SettingsDatabase> settingsDatabaseProvider) {
    this.settingsDatabaseProvider = settingsDatabaseProvider;
  }

  @Override
  public CashierDao get() {
    return cashierDao(settingsDatabaseProvider.get());
  }

  public static SettingsModuleInner_Companion_CashierDaoFactory create(
      Provider<SettingsDatabase> settingsDatabaseProvider) {
    return new SettingsModuleInner_Companion_CashierDaoFactory(settingsDatabaseProvider);
  }

  public static CashierDao cashierDao(SettingsDatabase settingsDatabase) {
    return Preconditions.checkNotNullFromProvides(SettingsModuleInner.Companion.cashierDao(settingsDatabase));
  }
}
