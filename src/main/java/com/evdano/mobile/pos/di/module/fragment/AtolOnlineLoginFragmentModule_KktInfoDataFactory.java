/*
 * Supplies KktAtolOnlineInfoData for the login screen. get() resolves the AtolOnlineLoginFragment
 * and passes it to the module's kktInfoData. Nothing is cached here, so every get() repeats both
 * steps.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginFragment;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtolOnlineLoginFragmentModule_KktInfoDataFactory implements Factory<KktAtolOnlineInfoData> {
  private final Provider<AtolOnlineLoginFragment> fragmentProvider;

  public AtolOnlineLoginFragmentModule_KktInfoDataFactory(
      Provider<AtolOnlineLoginFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KktAtolOnlineInfoData get() {
    return kktInfoData(fragmentProvider.get());
  }

  public static AtolOnlineLoginFragmentModule_KktInfoDataFactory create(
      Provider<AtolOnlineLoginFragment> fragmentProvider) {
    return new AtolOnlineLoginFragmentModule_KktInfoDataFactory(fragmentProvider);
  }

  /**
   * There is no null check, so the injected value is exactly what kktInfoData yields, null
   * included.
   */
  public static KktAtolOnlineInfoData kktInfoData(AtolOnlineLoginFragment fragment) {
    return AtolOnlineLoginFragmentModule.INSTANCE.kktInfoData(fragment);
  }
}
