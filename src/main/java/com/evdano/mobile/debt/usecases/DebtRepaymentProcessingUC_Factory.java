/*
 * Assembles DebtRepaymentProcessingUC from seven providers: fiscal settings, the use cases that
 * generate and finish a debt repayment, the shift repository, analytics and a coroutine
 * dispatcher. The non-cloud finishing use case is requested through an interface and the cloud one
 * by its concrete class. Each get() resolves all seven providers in that order and passes the
 * values to newInstance, which calls the constructor positionally. The factory stores only
 * providers, so it can be built early and asked for use cases later. Whether dependencies are
 * shared with other use cases depends on how each provider is scoped.
 */
package com.evdano.mobile.debt.usecases;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DebtRepaymentProcessingUC_Factory implements Factory<DebtRepaymentProcessingUC> {
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<IGenerateDebtRepaymentUC> generateDebtRepaymentUCProvider;

  private final Provider<IFinishDebtRepaymentNonCloudUC> finishDebtRepaymentNonCloudUCProvider;

  /**
   * Typed by the concrete FinishDebtRepaymentCloudUC rather than an interface, so a
   * FinishDebtRepaymentCloudUC_Factory instance can be passed here directly.
   */
  private final Provider<FinishDebtRepaymentCloudUC> finishDebtRepaymentCloudUCProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  /**
   * The dispatcher reaches the constructor as the provider returns it; this factory does not pick
   * or change it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DebtRepaymentProcessingUC_Factory(Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGenerateDebtRepaymentUC> generateDebtRepaymentUCProvider,
      Provider<IFinishDebtRepaymentNonCloudUC> finishDebtRepaymentNonCloudUCProvider,
      Provider<FinishDebtRepaymentCloudUC> finishDebtRepaymentCloudUCProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.generateDebtRepaymentUCProvider = generateDebtRepaymentUCProvider;
    this.finishDebtRepaymentNonCloudUCProvider = finishDebtRepaymentNonCloudUCProvider;
    this.finishDebtRepaymentCloudUCProvider = finishDebtRepaymentCloudUCProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DebtRepaymentProcessingUC get() {
    // Java evaluates these seven calls left to right. A provider that throws stops the rest from
    // being asked, and no use case is built.
    return newInstance(fiscalSettingsRepoProvider.get(), generateDebtRepaymentUCProvider.get(), finishDebtRepaymentNonCloudUCProvider.get(), finishDebtRepaymentCloudUCProvider.get(), shiftRepositoryProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  public static DebtRepaymentProcessingUC_Factory create(
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<IGenerateDebtRepaymentUC> generateDebtRepaymentUCProvider,
      Provider<IFinishDebtRepaymentNonCloudUC> finishDebtRepaymentNonCloudUCProvider,
      Provider<FinishDebtRepaymentCloudUC> finishDebtRepaymentCloudUCProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DebtRepaymentProcessingUC_Factory(fiscalSettingsRepoProvider, generateDebtRepaymentUCProvider, finishDebtRepaymentNonCloudUCProvider, finishDebtRepaymentCloudUCProvider, shiftRepositoryProvider, analyticsProvider, dispatcherProvider);
  }

  public static DebtRepaymentProcessingUC newInstance(IFiscalSettingsRepo fiscalSettingsRepo,
      IGenerateDebtRepaymentUC generateDebtRepaymentUC,
      IFinishDebtRepaymentNonCloudUC finishDebtRepaymentNonCloudUC,
      FinishDebtRepaymentCloudUC finishDebtRepaymentCloudUC, IShiftRepository shiftRepository,
      IUniversalAnalytics analytics, CoroutineDispatcher dispatcher) {
    // The arguments are positional, so this list must keep the constructor's parameter order. A
    // new constructor dependency needs the same new entry, in the same place, in the fields, both
    // constructor parameter lists, create, get and this call.
    return new DebtRepaymentProcessingUC(fiscalSettingsRepo, generateDebtRepaymentUC, finishDebtRepaymentNonCloudUC, finishDebtRepaymentCloudUC, shiftRepository, analytics, dispatcher);
  }
}
