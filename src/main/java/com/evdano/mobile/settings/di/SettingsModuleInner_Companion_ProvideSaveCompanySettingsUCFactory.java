/*
 * Builds the ISaveCompanySettingsUC binding from six injected providers. get() pulls one instance
 * from each, including all four concrete save use cases and the empty one, and passes them with
 * the ModuleConfiguration to SettingsModuleInner.Companion, which decides which object is
 * returned. Every call resolves every candidate, so each candidate's dependencies must be
 * satisfiable even if only one is used. A null result from the companion is rejected before it
 * reaches callers.
 */
package com.evdano.mobile.settings.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.settings.domain.EmptySaveCompanySettingsUC;
import com.evdano.mobile.settings.domain.ISaveCompanySettingsUC;
import com.evdano.mobile.settings.domain.SaveCompanySettingsUC;
import com.evdano.mobile.settings.domain.SaveCompanySettingsUC2;
import com.evdano.mobile.settings.domain.SaveCompanySettingsUC3;
import com.evdano.mobile.settings.domain.SaveCompanySettingsUC4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsModuleInner_Companion_ProvideSaveCompanySettingsUCFactory implements Factory<ISaveCompanySettingsUC> {
  /**
   * The five candidate providers are held only to be resolved together in get(), and this factory
   * caches none of their instances.
   */
  private final Provider<SaveCompanySettingsUC> ucProvider;

  private final Provider<SaveCompanySettingsUC2> ucForDebtPaymentProvider;

  private final Provider<SaveCompanySettingsUC3> ucForExpenseReceiptProvider;

  private final Provider<SaveCompanySettingsUC4> ucForDebtPaymentAndExpenseReceiptProvider;

  private final Provider<EmptySaveCompanySettingsUC> emptyUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public SettingsModuleInner_Companion_ProvideSaveCompanySettingsUCFactory(
      Provider<SaveCompanySettingsUC> ucProvider,
      Provider<SaveCompanySettingsUC2> ucForDebtPaymentProvider,
      Provider<SaveCompanySettingsUC3> ucForExpenseReceiptProvider,
      Provider<SaveCompanySettingsUC4> ucForDebtPaymentAndExpenseReceiptProvider,
      Provider<EmptySaveCompanySettingsUC> emptyUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.ucForDebtPaymentProvider = ucForDebtPaymentProvider;
    this.ucForExpenseReceiptProvider = ucForExpenseReceiptProvider;
    this.ucForDebtPaymentAndExpenseReceiptProvider = ucForDebtPaymentAndExpenseReceiptProvider;
    this.emptyUCProvider = emptyUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  /**
   * Each call resolves all six providers afresh, in parameter order, then delegates. Whether
   * repeated calls share instances depends on the bindings behind the providers, not on this
   * class.
   */
  @Override
  public ISaveCompanySettingsUC get() {
    return provideSaveCompanySettingsUC(ucProvider.get(), ucForDebtPaymentProvider.get(), ucForExpenseReceiptProvider.get(), ucForDebtPaymentAndExpenseReceiptProvider.get(), emptyUCProvider.get(), moduleConfigurationProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order and no added checks.
   */
  public static SettingsModuleInner_Companion_ProvideSaveCompanySettingsUCFactory create(
      Provider<SaveCompanySettingsUC> ucProvider,
      Provider<SaveCompanySettingsUC2> ucForDebtPaymentProvider,
      Provider<SaveCompanySettingsUC3> ucForExpenseReceiptProvider,
      Provider<SaveCompanySettingsUC4> ucForDebtPaymentAndExpenseReceiptProvider,
      Provider<EmptySaveCompanySettingsUC> emptyUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new SettingsModuleInner_Companion_ProvideSaveCompanySettingsUCFactory(ucProvider, ucForDebtPaymentProvider, ucForExpenseReceiptProvider, ucForDebtPaymentAndExpenseReceiptProvider, emptyUCProvider, moduleConfigurationProvider);
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the companion returns null, so callers of get() never receive null.
   */
  public static ISaveCompanySettingsUC provideSaveCompanySettingsUC(SaveCompanySettingsUC uc,
      SaveCompanySettingsUC2 ucForDebtPayment, SaveCompanySettingsUC3 ucForExpenseReceipt,
      SaveCompanySettingsUC4 ucForDebtPaymentAndExpenseReceipt, EmptySaveCompanySettingsUC emptyUC,
      ModuleConfiguration moduleConfiguration) {
    return Preconditions.checkNotNullFromProvides(SettingsModuleInner.Companion.provideSaveCompanySettingsUC(uc, ucForDebtPayment, ucForExpenseReceipt, ucForDebtPaymentAndExpenseReceipt, emptyUC, moduleConfiguration));
  }
}
