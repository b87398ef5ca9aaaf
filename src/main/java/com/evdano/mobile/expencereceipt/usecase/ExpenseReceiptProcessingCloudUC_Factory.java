/*
 * Creates ExpenseReceiptProcessingCloudUC objects for Dagger. Five providers are stored:
 * IGenerateExpenseUC, IExpenseRepo, IFinishExpenseCloudUC, IUniversalAnalytics and a
 * CoroutineDispatcher. get() resolves them and passes the values to newInstance(), which calls the
 * use case constructor in that same order. No dependency is resolved before get() is called.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExpenseReceiptProcessingCloudUC_Factory implements Factory<ExpenseReceiptProcessingCloudUC> {
  private final Provider<IGenerateExpenseUC> generateExpenseUCProvider;

  private final Provider<IExpenseRepo> expenseRepositoryProvider;

  private final Provider<IFinishExpenseCloudUC> finishExpenseCloudUCProvider;

  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores references and resolves or checks nothing. A null provider
   * therefore surfaces as a NullPointerException only when get() runs.
   */
  public ExpenseReceiptProcessingCloudUC_Factory(
      Provider<IGenerateExpenseUC> generateExpenseUCProvider,
      Provider<IExpenseRepo> expenseRepositoryProvider,
      Provider<IFinishExpenseCloudUC> finishExpenseCloudUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.generateExpenseUCProvider = generateExpenseUCProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.finishExpenseCloudUCProvider = finishExpenseCloudUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpenseReceiptProcessingCloudUC get() {
    // Each get() reads all five providers afresh. Use cases share an instance only if that
    // provider's binding is scoped.
    return newInstance(generateExpenseUCProvider.get(), expenseRepositoryProvider.get(), finishExpenseCloudUCProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  public static ExpenseReceiptProcessingCloudUC_Factory create(
      Provider<IGenerateExpenseUC> generateExpenseUCProvider,
      Provider<IExpenseRepo> expenseRepositoryProvider,
      Provider<IFinishExpenseCloudUC> finishExpenseCloudUCProvider,
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpenseReceiptProcessingCloudUC_Factory(generateExpenseUCProvider, expenseRepositoryProvider, finishExpenseCloudUCProvider, analyticsProvider, dispatcherProvider);
  }

  /**
   * Direct construction path. The parameter order must stay aligned with both the get() call and
   * the use case constructor.
   */
  public static ExpenseReceiptProcessingCloudUC newInstance(
      IGenerateExpenseUC generateExpenseUC, IExpenseRepo expenseRepository,
      IFinishExpenseCloudUC finishExpenseCloudUC, IUniversalAnalytics analytics,
      CoroutineDispatcher dispatcher) {
    return new ExpenseReceiptProcessingCloudUC(generateExpenseUC, expenseRepository, finishExpenseCloudUC, analytics, dispatcher);
  }
}
