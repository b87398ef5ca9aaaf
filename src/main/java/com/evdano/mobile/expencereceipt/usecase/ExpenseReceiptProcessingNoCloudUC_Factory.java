/*
 * Creates ExpenseReceiptProcessingNoCloudUC objects for Dagger from nine providers: use cases that
 * finish an expense without the cloud, generate an expense, request sync, generate a KKT request,
 * get the cashier for the KKT and perform the KKT expense, plus analytics, the expense repository
 * and a coroutine dispatcher. The factory keeps only the providers. get() resolves all nine in one
 * call and hands them to newInstance(). newInstance() forwards them unchanged and in the same
 * order to the use case constructor.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api.IRequestSyncUC;
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExpenseReceiptProcessingNoCloudUC_Factory implements Factory<ExpenseReceiptProcessingNoCloudUC> {
  private final Provider<IFinishExpenseNoCloudUC> finishExpenseNoCloudUCProvider;

  private final Provider<IGenerateExpenseUC> generateExpenseUCProvider;

  private final Provider<IRequestSyncUC> requestSyncUCProvider;

  private final Provider<IGenerateExpenseKktRequestUC> generateExpenseKktRequestUCProvider;

  private final Provider<IGetCashierForKKtUC> getCashierForKktUCProvider;

  private final Provider<IDoKktExpenseUC> doKktExpenseUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<IExpenseRepo> expenseRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building this factory
   * does not construct any dependency.
   */
  public ExpenseReceiptProcessingNoCloudUC_Factory(
      Provider<IFinishExpenseNoCloudUC> finishExpenseNoCloudUCProvider,
      Provider<IGenerateExpenseUC> generateExpenseUCProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<IGenerateExpenseKktRequestUC> generateExpenseKktRequestUCProvider,
      Provider<IGetCashierForKKtUC> getCashierForKktUCProvider,
      Provider<IDoKktExpenseUC> doKktExpenseUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IExpenseRepo> expenseRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.finishExpenseNoCloudUCProvider = finishExpenseNoCloudUCProvider;
    this.generateExpenseUCProvider = generateExpenseUCProvider;
    this.requestSyncUCProvider = requestSyncUCProvider;
    this.generateExpenseKktRequestUCProvider = generateExpenseKktRequestUCProvider;
    this.getCashierForKktUCProvider = getCashierForKktUCProvider;
    this.doKktExpenseUCProvider = doKktExpenseUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpenseReceiptProcessingNoCloudUC get() {
    // All nine providers are asked on every get(). Whether the returned use case shares a
    // dependency with other objects, such as the expense repository, depends on each provider's
    // binding.
    return newInstance(finishExpenseNoCloudUCProvider.get(), generateExpenseUCProvider.get(), requestSyncUCProvider.get(), generateExpenseKktRequestUCProvider.get(), getCashierForKktUCProvider.get(), doKktExpenseUCProvider.get(), analyticsProvider.get(), expenseRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static wiring entry point equivalent to the constructor. Each parameter type is distinct, so
   * passing arguments in the wrong order is a compile error.
   */
  public static ExpenseReceiptProcessingNoCloudUC_Factory create(
      Provider<IFinishExpenseNoCloudUC> finishExpenseNoCloudUCProvider,
      Provider<IGenerateExpenseUC> generateExpenseUCProvider,
      Provider<IRequestSyncUC> requestSyncUCProvider,
      Provider<IGenerateExpenseKktRequestUC> generateExpenseKktRequestUCProvider,
      Provider<IGetCashierForKKtUC> getCashierForKktUCProvider,
      Provider<IDoKktExpenseUC> doKktExpenseUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<IExpenseRepo> expenseRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpenseReceiptProcessingNoCloudUC_Factory(finishExpenseNoCloudUCProvider, generateExpenseUCProvider, requestSyncUCProvider, generateExpenseKktRequestUCProvider, getCashierForKktUCProvider, doKktExpenseUCProvider, analyticsProvider, expenseRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values that are already resolved. The nine arguments must stay in the
   * same order as in get() and the constructor.
   */
  public static ExpenseReceiptProcessingNoCloudUC newInstance(
      IFinishExpenseNoCloudUC finishExpenseNoCloudUC, IGenerateExpenseUC generateExpenseUC,
      IRequestSyncUC requestSyncUC, IGenerateExpenseKktRequestUC generateExpenseKktRequestUC,
      IGetCashierForKKtUC getCashierForKktUC, IDoKktExpenseUC doKktExpenseUC,
      IUniversalAnalytics analytics, IExpenseRepo expenseRepository,
      CoroutineDispatcher dispatcher) {
    return new ExpenseReceiptProcessingNoCloudUC(finishExpenseNoCloudUC, generateExpenseUC, requestSyncUC, generateExpenseKktRequestUC, getCashierForKktUC, doKktExpenseUC, analytics, expenseRepository, dispatcher);
  }
}
