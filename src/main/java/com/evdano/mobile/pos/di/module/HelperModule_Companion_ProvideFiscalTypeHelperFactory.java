/*
 * Builds an IFiscalTypeHelper from a fiscal settings repository and a KKM device manager, both
 * taken from injected providers. get() resolves both providers and calls
 * HelperModule.Companion.provideFiscalTypeHelper through the static provideFiscalTypeHelper. The
 * result feeds into InteractorModule_Companion_ProvideAddAssortmentToChequeInteractorFactory,
 * which takes an IFiscalTypeHelper provider.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HelperModule_Companion_ProvideFiscalTypeHelperFactory implements Factory<IFiscalTypeHelper> {
  /**
   * Stored as providers, so neither the settings repository nor the device manager is resolved
   * until get() is called.
   */
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public HelperModule_Companion_ProvideFiscalTypeHelperFactory(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public IFiscalTypeHelper get() {
    // The fiscal settings repository is fetched first and the device manager second; a failure in
    // either stops construction before the module method runs.
    return provideFiscalTypeHelper(fiscalSettingsRepoProvider.get(), kkmDeviceManagerProvider.get());
  }

  public static HelperModule_Companion_ProvideFiscalTypeHelperFactory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new HelperModule_Companion_ProvideFiscalTypeHelperFactory(fiscalSettingsRepoProvider, kkmDeviceManagerProvider);
  }

  /**
   * Callers holding both dependencies can use this directly; a null result throws a
   * NullPointerException.
   */
  public static IFiscalTypeHelper provideFiscalTypeHelper(IFiscalSettingsRepo fiscalSettingsRepo,
      IKkmDeviceManager kkmDeviceManager) {
    return Preconditions.checkNotNullFromProvides(HelperModule.Companion.provideFiscalTypeHelper(fiscalSettingsRepo, kkmDeviceManager));
  }
}
