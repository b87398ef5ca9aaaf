/*
 * Builds the AtolSettingsMigrator from the concrete AtolSettings and the PrefHelper through
 * AtolModule. Each get() resolves the settings, then the PrefHelper, and passes both to the module
 * method.
 */
package com.evdano.mobile.components.kkm.atol.di;

import com.evdano.mobile.components.common.PrefHelper;
import com.evdano.mobile.components.kkm.atol.settings.AtolSettings;
import com.evdano.mobile.components.kkm.atol.settings.AtolSettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolSettingsMigratorFactory implements Factory<AtolSettingsMigrator> {
  private final Provider<AtolSettings> settingsProvider;

  /**
   * PrefHelper comes from the common components package, outside the ATOL settings classes.
   */
  private final Provider<PrefHelper> prefHelperProvider;

  public AtolModule_AtolSettingsMigratorFactory(Provider<AtolSettings> settingsProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.settingsProvider = settingsProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public AtolSettingsMigrator get() {
    return atolSettingsMigrator(settingsProvider.get(), prefHelperProvider.get());
  }

  public static AtolModule_AtolSettingsMigratorFactory create(
      Provider<AtolSettings> settingsProvider, Provider<PrefHelper> prefHelperProvider) {
    return new AtolModule_AtolSettingsMigratorFactory(settingsProvider, prefHelperProvider);
  }

  /**
   * Static variant for direct use, where checkNotNullFromProvides turns a null module result into
   * a NullPointerException. The migrator produced here is an input to the settings controller's
   * binding.
   */
  public static AtolSettingsMigrator atolSettingsMigrator(AtolSettings settings,
      PrefHelper prefHelper) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolSettingsMigrator(settings, prefHelper));
  }
}
