/*
 * Builds the SettingsMigrator from three inputs: the driver map keyed by KkmDeviceType, a
 * PrefHelper and a Context. get() resolves all three providers and passes them to the module
 * companion method. Its non-null result becomes the injected migrator.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.common.PrefHelper;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.migration.SettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class KkmModuleInner_Companion_SettingsMigrator$api_impl_defaultReleaseFactory implements Factory<SettingsMigrator> {
  /**
   * One map holds drivers for every device type; the wildcard type arguments let drivers with
   * different type parameters share it.
   */
  private final Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider;

  private final Provider<PrefHelper> prefsProvider;

  private final Provider<Context> contextProvider;

  public KkmModuleInner_Companion_SettingsMigrator$api_impl_defaultReleaseFactory(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<PrefHelper> prefsProvider, Provider<Context> contextProvider) {
    this.driversProvider = driversProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMigrator get() {
    // Providers are resolved in argument order (drivers, prefs, context) on every call. If one
    // throws, the later providers are never touched and no migrator is built.
    return settingsMigrator$api_impl_defaultRelease(driversProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static KkmModuleInner_Companion_SettingsMigrator$api_impl_defaultReleaseFactory create(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<PrefHelper> prefsProvider, Provider<Context> contextProvider) {
    return new KkmModuleInner_Companion_SettingsMigrator$api_impl_defaultReleaseFactory(driversProvider, prefsProvider, contextProvider);
  }

  /**
   * Static entry point for building a migrator from ready values without providers. It runs the
   * same null check as get().
   */
  public static SettingsMigrator settingsMigrator$api_impl_defaultRelease(
      Map<KkmDeviceType, KkmDriver<?, ?>> drivers, PrefHelper prefs, Context context) {
    // A null migrator from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.settingsMigrator$api_impl_defaultRelease(drivers, prefs, context));
  }
}
