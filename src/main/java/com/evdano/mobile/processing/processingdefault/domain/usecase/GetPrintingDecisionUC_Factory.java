/*
 * Builds GetPrintingDecisionUC instances from three providers: fiscal settings, the KKM device
 * manager and the logger. The constructor or create only stores the providers. Each get call
 * resolves all three and passes them to newInstance, so every call yields a new use case.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPrintingDecisionUC_Factory implements Factory<GetPrintingDecisionUC> {
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public GetPrintingDecisionUC_Factory(Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public GetPrintingDecisionUC get() {
    // Providers are resolved in the order fiscal settings, device manager, logger, which matches
    // the constructor's parameters. An exception from any of them stops construction.
    return newInstance(fiscalSettingsRepoProvider.get(), kkmDeviceManagerProvider.get(), writeLogUCProvider.get());
  }

  public static GetPrintingDecisionUC_Factory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new GetPrintingDecisionUC_Factory(fiscalSettingsRepoProvider, kkmDeviceManagerProvider, writeLogUCProvider);
  }

  /**
   * Lets a caller build the use case from resolved dependencies without going through providers.
   */
  public static GetPrintingDecisionUC newInstance(IFiscalSettingsRepo fiscalSettingsRepo,
      IKkmDeviceManager kkmDeviceManager, IWriteLogUC writeLogUC) {
    return new GetPrintingDecisionUC(fiscalSettingsRepo, kkmDeviceManager, writeLogUC);
  }
}
