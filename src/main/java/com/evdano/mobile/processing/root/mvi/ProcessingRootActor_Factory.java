/*
 * Supplies ProcessingRootActor objects built from an IFiscalSettingsRepo and an IWriteLogUC, both
 * read from the held providers each time get runs. Repeated calls therefore give separate actors
 * that share whatever instances the providers return.
 */
package com.evdano.mobile.processing.root.mvi;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingRootActor_Factory implements Factory<ProcessingRootActor> {
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public ProcessingRootActor_Factory(Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public ProcessingRootActor get() {
    // The settings repository is requested before the logger, in constructor parameter order.
    return newInstance(fiscalSettingsRepoProvider.get(), writeLogUCProvider.get());
  }

  public static ProcessingRootActor_Factory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new ProcessingRootActor_Factory(fiscalSettingsRepoProvider, writeLogUCProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies; no provider is touched.
   */
  public static ProcessingRootActor newInstance(IFiscalSettingsRepo fiscalSettingsRepo,
      IWriteLogUC writeLogUC) {
    return new ProcessingRootActor(fiscalSettingsRepo, writeLogUC);
  }
}
