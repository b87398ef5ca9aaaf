/*
 * Creates FiscalTypeHelper objects from two providers: one for the fiscal settings repository and
 * one for IKkmPrefHelper. The factory keeps both providers. get() resolves them on each call and
 * passes them to newInstance, which calls the constructor, so no helper is cached here.
 */
package com.evdano.mobile.orders.fiscaltype;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiscalTypeHelper_Factory implements Factory<FiscalTypeHelper> {
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  public FiscalTypeHelper_Factory(Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
  }

  @Override
  public FiscalTypeHelper get() {
    return newInstance(fiscalSettingsRepoProvider.get(), kkmPrefHelperProvider.get());
  }

  public static FiscalTypeHelper_Factory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider) {
    return new FiscalTypeHelper_Factory(fiscalSettingsRepoProvider, kkmPrefHelperProvider);
  }

  /**
   * newInstance skips the providers and takes ready dependencies, so code can build the helper
   * directly. Its parameter order has to follow the constructor's.
   */
  public static FiscalTypeHelper newInstance(IFiscalSettingsRepo fiscalSettingsRepo,
      IKkmPrefHelper kkmPrefHelper) {
    return new FiscalTypeHelper(fiscalSettingsRepo, kkmPrefHelper);
  }
}
