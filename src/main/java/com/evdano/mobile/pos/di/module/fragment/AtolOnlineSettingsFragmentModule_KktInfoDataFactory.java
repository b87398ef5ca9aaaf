/*
 * Supplies KktAtolOnlineInfoData for the settings screen. On every get() it resolves the
 * AtolOnlineSettingsFragment and asks the module's kktInfoData for the value.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsFragment;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtolOnlineSettingsFragmentModule_KktInfoDataFactory implements Factory<KktAtolOnlineInfoData> {
  private final Provider<AtolOnlineSettingsFragment> fragmentProvider;

  public AtolOnlineSettingsFragmentModule_KktInfoDataFactory(
      Provider<AtolOnlineSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KktAtolOnlineInfoData get() {
    return kktInfoData(fragmentProvider.get());
  }

  public static AtolOnlineSettingsFragmentModule_KktInfoDataFactory create(
      Provider<AtolOnlineSettingsFragment> fragmentProvider) {
    return new AtolOnlineSettingsFragmentModule_KktInfoDataFactory(fragmentProvider);
  }

  /**
   * No null check is applied, so the module's value comes back unchanged, null included. The
   * settings auth-data factory, by contrast, throws on null.
   */
  public static KktAtolOnlineInfoData kktInfoData(AtolOnlineSettingsFragment fragment) {
    return AtolOnlineSettingsFragmentModule.INSTANCE.kktInfoData(fragment);
  }
}
