/*
 * Produces an AtolOnlineSettingsMigrator from the concrete AtolOnlineSettings and an Android
 * Context, both taken from providers and passed to the shared module instance. The migrator it
 * builds is in turn an input of AtolOnlineModule_AtolOnlineSettingsControllerFactory.
 */
package com.evdano.mobile.components.kkm.atolonline.di;

import android.content.Context;

import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettings;
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineModule_AtolOnlineMigratorFactory implements Factory<AtolOnlineSettingsMigrator> {
  private final Provider<AtolOnlineSettings> settingsProvider;

  private final Provider<Context> contextProvider;

  public AtolOnlineModule_AtolOnlineMigratorFactory(Provider<AtolOnlineSettings> settingsProvider,
      Provider<Context> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AtolOnlineSettingsMigrator get() {
    // Both providers are queried on every get; the factory keeps no built migrator of its own.
    return atolOnlineMigrator(settingsProvider.get(), contextProvider.get());
  }

  public static AtolOnlineModule_AtolOnlineMigratorFactory create(
      Provider<AtolOnlineSettings> settingsProvider, Provider<Context> contextProvider) {
    return new AtolOnlineModule_AtolOnlineMigratorFactory(settingsProvider, contextProvider);
  }

  public static AtolOnlineSettingsMigrator atolOnlineMigrator(AtolOnlineSettings settings,
      Context context) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AtolOnlineModule.INSTANCE.atolOnlineMigrator(settings, context));
  }
}
