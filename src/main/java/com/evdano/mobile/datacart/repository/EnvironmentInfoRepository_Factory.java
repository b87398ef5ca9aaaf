/*
 * Builds EnvironmentInfoRepository from a KKM device manager, an acquiring preference helper, an
 * IIsFiscalApiActiveUC use case and an online fiscalization repository. The factory only stores
 * providers. Each get() resolves all four and hands them to newInstance, which calls the
 * constructor in the same order. Since create() makes a fresh factory around the given providers,
 * any sharing of these dependencies comes from the providers' own scoping.
 */
package com.evdano.mobile.datacart.repository;

import com.evdano.mobile.acquiring.common.IAcqPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentInfoRepository_Factory implements Factory<EnvironmentInfoRepository> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IAcqPrefHelper> acqPrefHelperProvider;

  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider;

  public EnvironmentInfoRepository_Factory(Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcqPrefHelper> acqPrefHelperProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.acqPrefHelperProvider = acqPrefHelperProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.onlineFiscalizationRepoProvider = onlineFiscalizationRepoProvider;
  }

  @Override
  public EnvironmentInfoRepository get() {
    // Providers are resolved left to right. If one throws while building its object, the later
    // providers are never asked and no repository is created.
    return newInstance(kkmDeviceManagerProvider.get(), acqPrefHelperProvider.get(), isFiscalApiActiveUCProvider.get(), onlineFiscalizationRepoProvider.get());
  }

  public static EnvironmentInfoRepository_Factory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IAcqPrefHelper> acqPrefHelperProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    return new EnvironmentInfoRepository_Factory(kkmDeviceManagerProvider, acqPrefHelperProvider, isFiscalApiActiveUCProvider, onlineFiscalizationRepoProvider);
  }

  /**
   * Takes already-built dependencies, so a caller can construct the repository without any
   * provider.
   */
  public static EnvironmentInfoRepository newInstance(IKkmDeviceManager kkmDeviceManager,
      IAcqPrefHelper acqPrefHelper, IIsFiscalApiActiveUC isFiscalApiActiveUC,
      IOnlineFiscalizationRepo onlineFiscalizationRepo) {
    return new EnvironmentInfoRepository(kkmDeviceManager, acqPrefHelper, isFiscalApiActiveUC, onlineFiscalizationRepo);
  }
}
