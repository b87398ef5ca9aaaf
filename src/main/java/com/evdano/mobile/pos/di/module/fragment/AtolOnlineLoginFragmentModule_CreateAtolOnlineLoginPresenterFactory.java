/*
 * Builds the Atol Online login presenter by pulling four dependencies from providers and handing
 * them to the singleton AtolOnlineLoginFragmentModule. get() resolves info data, auth data, device
 * manager and pref helper in that order, then calls the static createAtolOnlineLoginPresenter,
 * which asks the module for the presenter and rejects a null result. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginProtocol;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineLoginFragmentModule_CreateAtolOnlineLoginPresenterFactory implements Factory<AtolOnlineLoginProtocol.AtolOnlineLoginPresenter> {
  /**
   * The four providers are kept exactly as passed in and resolved lazily, and every call to get()
   * asks each of them again.
   */
  private final Provider<KktAtolOnlineInfoData> infoDataProvider;

  private final Provider<KktAtolOnlineAuthData> authDataProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  public AtolOnlineLoginFragmentModule_CreateAtolOnlineLoginPresenterFactory(
      Provider<KktAtolOnlineInfoData> infoDataProvider,
      Provider<KktAtolOnlineAuthData> authDataProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    this.infoDataProvider = infoDataProvider;
    this.authDataProvider = authDataProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
  }

  @Override
  public AtolOnlineLoginProtocol.AtolOnlineLoginPresenter get() {
    // The argument order must match the module method's parameters: info data, auth data, device
    // manager, then pref helper.
    return createAtolOnlineLoginPresenter(
        infoDataProvider.get(),
        authDataProvider.get(),
        kkmDeviceManagerProvider.get(),
        kkmPrefHelperProvider.get());
  }

  public static AtolOnlineLoginFragmentModule_CreateAtolOnlineLoginPresenterFactory create(
      Provider<KktAtolOnlineInfoData> infoDataProvider,
      Provider<KktAtolOnlineAuthData> authDataProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    return new AtolOnlineLoginFragmentModule_CreateAtolOnlineLoginPresenterFactory(infoDataProvider, authDataProvider, kkmDeviceManagerProvider, kkmPrefHelperProvider);
  }

  /**
   * Lets a caller that already holds the four values skip the providers. If the module returns
   * null, checkNotNullFromProvides throws a NullPointerException instead of handing null back.
   */
  public static AtolOnlineLoginProtocol.AtolOnlineLoginPresenter createAtolOnlineLoginPresenter(
      KktAtolOnlineInfoData infoData,
      KktAtolOnlineAuthData authData,
      IKkmDeviceManager kkmDeviceManager,
      IKkmPrefHelper kkmPrefHelper) {
    return Preconditions.checkNotNullFromProvides(
        AtolOnlineLoginFragmentModule.INSTANCE.createAtolOnlineLoginPresenter(infoData, authData, kkmDeviceManager, kkmPrefHelper));
  }
}
