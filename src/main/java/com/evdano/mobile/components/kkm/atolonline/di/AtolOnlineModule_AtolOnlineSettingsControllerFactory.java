/*
 * Produces the AtolOnlineSettingsController from the concrete AtolOnlineSettings and the
 * AtolOnlineSettingsMigrator that AtolOnlineModule_AtolOnlineMigratorFactory builds. The
 * controller goes on to AtolOnlineModule_AtolOnlineDriverFactory as one of the driver's three
 * inputs.
 */
package com.evdano.mobile.components.kkm.atolonline.di;

import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettings;
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettingsController;
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineModule_AtolOnlineSettingsControllerFactory implements Factory<AtolOnlineSettingsController> {
  private final Provider<AtolOnlineSettings> settingsProvider;

  private final Provider<AtolOnlineSettingsMigrator> migratorProvider;

  public AtolOnlineModule_AtolOnlineSettingsControllerFactory(
      Provider<AtolOnlineSettings> settingsProvider,
      Provider<AtolOnlineSettingsMigrator> migratorProvider) {
    this.settingsProvider = settingsProvider;
    this.migratorProvider = migratorProvider;
  }

  @Override
  public AtolOnlineSettingsController get() {
    // The settings provider is queried before the migrator provider; each get calls both, so no
    // controller is cached here.
    return atolOnlineSettingsController(settingsProvider.get(), migratorProvider.get());
  }

  public static AtolOnlineModule_AtolOnlineSettingsControllerFactory create(
      Provider<AtolOnlineSettings> settingsProvider,
      Provider<AtolOnlineSettingsMigrator> migratorProvider) {
    return new AtolOnlineModule_AtolOnlineSettingsControllerFactory(settingsProvider, migratorProvider);
  }

  /**
   * Lets a caller build a controller from settings and a migrator it already holds.
   */
  public static AtolOnlineSettingsController atolOnlineSettingsController(
      AtolOnlineSettings settings, AtolOnlineSettingsMigrator migrator) {
    // A null controller from the module method ends in a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(AtolOnlineModule.INSTANCE.atolOnlineSettingsController(settings, migrator));
  }
}
