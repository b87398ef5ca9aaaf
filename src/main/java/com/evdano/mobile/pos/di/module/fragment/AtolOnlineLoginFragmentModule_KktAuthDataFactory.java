/*
 * Supplies KktAtolOnlineAuthData for the login screen. get() takes the AtolOnlineLoginFragment
 * from its provider and passes it to the module's kktAuthData. The fragment is fetched again on
 * each call, so the result always comes from whatever fragment the provider currently returns.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginFragment;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtolOnlineLoginFragmentModule_KktAuthDataFactory implements Factory<KktAtolOnlineAuthData> {
  private final Provider<AtolOnlineLoginFragment> fragmentProvider;

  public AtolOnlineLoginFragmentModule_KktAuthDataFactory(
      Provider<AtolOnlineLoginFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KktAtolOnlineAuthData get() {
    return kktAuthData(fragmentProvider.get());
  }

  public static AtolOnlineLoginFragmentModule_KktAuthDataFactory create(
      Provider<AtolOnlineLoginFragment> fragmentProvider) {
    return new AtolOnlineLoginFragmentModule_KktAuthDataFactory(fragmentProvider);
  }

  /**
   * The module's result is returned as is, with no null check, so a null value reaches whoever
   * injects it.
   */
  public static KktAtolOnlineAuthData kktAuthData(AtolOnlineLoginFragment fragment) {
    return AtolOnlineLoginFragmentModule.INSTANCE.kktAuthData(fragment);
  }
}
