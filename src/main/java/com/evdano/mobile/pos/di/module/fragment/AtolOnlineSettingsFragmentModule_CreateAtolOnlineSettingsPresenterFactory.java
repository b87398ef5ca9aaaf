/*
 * Builds the Atol Online settings presenter from six dependencies held as providers, leaving
 * construction to the singleton AtolOnlineSettingsFragmentModule. get() resolves all six in
 * declaration order: info data, auth data, device manager, pref helper, Atol Online settings and
 * the settings repository. It passes them to the static createAtolOnlineSettingsPresenter, which
 * refuses a null presenter. The constructor and create() only store the providers, and resolution
 * happens at get().
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineProtocol;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolOnlineSettingsFragmentModule_CreateAtolOnlineSettingsPresenterFactory implements Factory<AtolOnlineProtocol.AtolOnlinePresenter> {
  /**
   * Each of the six providers is stored unchanged and only dereferenced inside get(). A null
   * provider therefore fails there, not at construction.
   */
  private final Provider<KktAtolOnlineInfoData> infoDataProvider;

  private final Provider<KktAtolOnlineAuthData> authDataProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IAtolOnlineSettings> atolOnlineSettingsProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public AtolOnlineSettingsFragmentModule_CreateAtolOnlineSettingsPresenterFactory(
      Provider<KktAtolOnlineInfoData> infoDataProvider,
      Provider<KktAtolOnlineAuthData> authDataProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.infoDataProvider = infoDataProvider;
    this.authDataProvider = authDataProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.atolOnlineSettingsProvider = atolOnlineSettingsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AtolOnlineProtocol.AtolOnlinePresenter get() {
    // Each call resolves every provider again and asks the module for a presenter again. Whether
    // that gives a fresh presenter or a shared one is decided by the module, not here.
    return createAtolOnlineSettingsPresenter(
        infoDataProvider.get(),
        authDataProvider.get(),
        kkmDeviceManagerProvider.get(),
        kkmPrefHelperProvider.get(),
        atolOnlineSettingsProvider.get(),
        settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks of its own, so it behaves exactly
   * like calling new with the same six providers.
   */
  public static AtolOnlineSettingsFragmentModule_CreateAtolOnlineSettingsPresenterFactory create(
      Provider<KktAtolOnlineInfoData> infoDataProvider,
      Provider<KktAtolOnlineAuthData> authDataProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new AtolOnlineSettingsFragmentModule_CreateAtolOnlineSettingsPresenterFactory(infoDataProvider, authDataProvider, kkmDeviceManagerProvider, kkmPrefHelperProvider, atolOnlineSettingsProvider, settingsRepositoryProvider);
  }

  /**
   * Six-argument form for callers that already hold the values. The parameter order mirrors the
   * module method, and checkNotNullFromProvides throws a NullPointerException if the module
   * returns null.
   */
  public static AtolOnlineProtocol.AtolOnlinePresenter createAtolOnlineSettingsPresenter(
      KktAtolOnlineInfoData infoData,
      KktAtolOnlineAuthData authData,
      IKkmDeviceManager kkmDeviceManager,
      IKkmPrefHelper kkmPrefHelper,
      IAtolOnlineSettings atolOnlineSettings,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(
        AtolOnlineSettingsFragmentModule.INSTANCE.createAtolOnlineSettingsPresenter(infoData, authData, kkmDeviceManager, kkmPrefHelper, atolOnlineSettings, settingsRepository));
  }
}
