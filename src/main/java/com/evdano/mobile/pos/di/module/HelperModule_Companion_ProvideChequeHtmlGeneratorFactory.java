/*
 * Assembles an IChequeHtmlGenerator from seven dependencies: Context, settings repository,
 * resource delegate, module configuration, the debt-payment use case, regional toggles and account
 * currency. get() pulls one value from each stored provider and passes them all to
 * HelperModule.Companion.provideChequeHtmlGenerator through the static provideChequeHtmlGenerator.
 * The constructor and create() keep the providers in one fixed order.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.region.uc.GetRegionalTogglesUC;
import com.evdano.mobile.settings.domain.IGetAccountCurrencyUC;
import com.evdano.mobile.settings.domain.IsDebtPaymentEnabledUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The fields hold providers rather than values, so dependencies are resolved only when get() runs,
 * not when the factory is built.
 */
public final class HelperModule_Companion_ProvideChequeHtmlGeneratorFactory implements Factory<IChequeHtmlGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider;

  private final Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IGetAccountCurrencyUC> getAccountCurrencyUCProvider;

  /**
   * All seven parameter types differ from one another, so a mismatch between this list, create()
   * and get() shows up as a compile error rather than a wrong wiring.
   */
  public HelperModule_Companion_ProvideChequeHtmlGeneratorFactory(
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IGetAccountCurrencyUC> getAccountCurrencyUCProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.isDebtPaymentEnabledUCProvider = isDebtPaymentEnabledUCProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.getAccountCurrencyUCProvider = getAccountCurrencyUCProvider;
  }

  @Override
  public IChequeHtmlGenerator get() {
    // The providers are read left to right before the module method runs; if any provider throws,
    // no generator is built and the exception propagates from get().
    return provideChequeHtmlGenerator(contextProvider.get(), settingsRepositoryProvider.get(), pojoResourceDelegateProvider.get(), moduleConfigurationProvider.get(), isDebtPaymentEnabledUCProvider.get(), getRegionalTogglesUCProvider.get(), getAccountCurrencyUCProvider.get());
  }

  /**
   * create() forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static HelperModule_Companion_ProvideChequeHtmlGeneratorFactory create(
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<GetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IGetAccountCurrencyUC> getAccountCurrencyUCProvider) {
    return new HelperModule_Companion_ProvideChequeHtmlGeneratorFactory(contextProvider, settingsRepositoryProvider, pojoResourceDelegateProvider, moduleConfigurationProvider, isDebtPaymentEnabledUCProvider, getRegionalTogglesUCProvider, getAccountCurrencyUCProvider);
  }

  /**
   * The static form lets callers that already hold all seven values build the generator without
   * providers, with the same null check.
   */
  public static IChequeHtmlGenerator provideChequeHtmlGenerator(Context context,
      ISettingsRepository settingsRepository, IPojoResourceDelegate pojoResourceDelegate,
      ModuleConfiguration moduleConfiguration, IsDebtPaymentEnabledUC isDebtPaymentEnabledUC,
      GetRegionalTogglesUC getRegionalTogglesUC, IGetAccountCurrencyUC getAccountCurrencyUC) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of injecting a null generator.
    return Preconditions.checkNotNullFromProvides(HelperModule.Companion.provideChequeHtmlGenerator(context, settingsRepository, pojoResourceDelegate, moduleConfiguration, isDebtPaymentEnabledUC, getRegionalTogglesUC, getAccountCurrencyUC));
  }
}
