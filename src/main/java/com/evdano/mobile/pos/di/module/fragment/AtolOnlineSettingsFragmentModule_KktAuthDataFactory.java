/*
 * Supplies KktAtolOnlineAuthData for the settings screen. get() resolves the
 * AtolOnlineSettingsFragment and passes it to the module's kktAuthData, again on every call.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsFragment;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineSettingsFragmentModule_KktAuthDataFactory implements Factory<KktAtolOnlineAuthData> {
  private final Provider<AtolOnlineSettingsFragment> fragmentProvider;

  public AtolOnlineSettingsFragmentModule_KktAuthDataFactory(
      Provider<AtolOnlineSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KktAtolOnlineAuthData get() {
    return kktAuthData(fragmentProvider.get());
  }

  public static AtolOnlineSettingsFragmentModule_KktAuthDataFactory create(
      Provider<AtolOnlineSettingsFragment> fragmentProvider) {
    return new AtolOnlineSettingsFragmentModule_KktAuthDataFactory(fragmentProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, so a null auth data throws a
   * NullPointerException at injection time. The settings info-data factory and both login data
   * factories, by contrast, pass null through.
   */
  public static KktAtolOnlineAuthData kktAuthData(AtolOnlineSettingsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        AtolOnlineSettingsFragmentModule.INSTANCE.kktAuthData(fragment));
  }
}
