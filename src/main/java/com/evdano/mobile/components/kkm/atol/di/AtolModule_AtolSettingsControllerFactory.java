/*
 * Builds the AtolSettingsController from the concrete AtolSettings and an AtolSettingsMigrator
 * through AtolModule. Both providers are resolved on each get(), settings first, and a null module
 * result fails with a NullPointerException.
 */
package com.evdano.mobile.components.kkm.atol.di;

import com.evdano.mobile.components.kkm.atol.settings.AtolSettings;
import com.evdano.mobile.components.kkm.atol.settings.AtolSettingsController;
import com.evdano.mobile.components.kkm.atol.settings.AtolSettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolSettingsControllerFactory implements Factory<AtolSettingsController> {
  /**
   * Takes the concrete AtolSettings type rather than IAtolSettings, the same type the migrator's
   * binding consumes.
   */
  private final Provider<AtolSettings> settingsProvider;

  private final Provider<AtolSettingsMigrator> migratorProvider;

  public AtolModule_AtolSettingsControllerFactory(Provider<AtolSettings> settingsProvider,
      Provider<AtolSettingsMigrator> migratorProvider) {
    this.settingsProvider = settingsProvider;
    this.migratorProvider = migratorProvider;
  }

  @Override
  public AtolSettingsController get() {
    return atolSettingsController(settingsProvider.get(), migratorProvider.get());
  }

  public static AtolModule_AtolSettingsControllerFactory create(
      Provider<AtolSettings> settingsProvider, Provider<AtolSettingsMigrator> migratorProvider) {
    return new AtolModule_AtolSettingsControllerFactory(settingsProvider, migratorProvider);
  }

  /**
   * Static path for callers that already hold both objects; the module decides how the settings
   * and migrator are combined.
   */
  public static AtolSettingsController atolSettingsController(AtolSettings settings,
      AtolSettingsMigrator migrator) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolSettingsController(settings, migrator));
  }
}
