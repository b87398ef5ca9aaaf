/*
 * Builds a SettingsMigrator from three inputs: the driver map keyed by KkmDeviceType, a PrefHelper
 * and an Android Context. get() resolves all three providers on every call and forwards them to
 * the module object's settingsMigrator$kkm_release. Dagger's null check throws if that returns
 * null.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.common.PrefHelper;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.migration.SettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class KkmModuleInner_SettingsMigrator$kkm_releaseFactory implements Factory<SettingsMigrator> {
  private final Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider;

  private final Provider<PrefHelper> prefsProvider;

  private final Provider<Context> contextProvider;

  public KkmModuleInner_SettingsMigrator$kkm_releaseFactory(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<PrefHelper> prefsProvider, Provider<Context> contextProvider) {
    this.driversProvider = driversProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMigrator get() {
    // Arguments are evaluated left to right, so the driver map is obtained before the preferences
    // and the context.
    return settingsMigrator$kkm_release(driversProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static KkmModuleInner_SettingsMigrator$kkm_releaseFactory create(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<PrefHelper> prefsProvider, Provider<Context> contextProvider) {
    return new KkmModuleInner_SettingsMigrator$kkm_releaseFactory(driversProvider, prefsProvider, contextProvider);
  }

  /**
   * The prefHelper parameter receives what prefsProvider supplies; no value is kept after the call
   * returns.
   */
  public static SettingsMigrator settingsMigrator$kkm_release(
      Map<KkmDeviceType, KkmDriver<?, ?>> drivers, PrefHelper prefHelper, Context context) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.settingsMigrator$kkm_release(drivers, prefHelper, context));
  }
}
