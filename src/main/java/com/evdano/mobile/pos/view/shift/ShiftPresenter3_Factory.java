/*
 * Dagger factory that builds ShiftPresenter3 from six providers, one per constructor parameter.
 * create wraps the providers in a new factory. get asks each provider for a value at call time and
 * hands the values to newInstance, which calls the constructor directly. Each get call therefore
 * makes a new presenter, and whether its dependencies are shared depends on the providers passed
 * in.
 */
package com.evdano.mobile.pos.view.shift;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC;
import com.evdano.mobile.pos.view.shift.utils.IIsExpenseReceiptEnabledRxUC;
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftPresenter3_Factory implements Factory<ShiftPresenter3> {
  /**
   * Providers are stored rather than resolved, so each dependency is looked up only when get runs.
   */
  private final Provider<LoggerInteractor> loggerInteractorProvider;

  private final Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  /**
   * Supplies the expense-receipt flag use case that the presenter zips with the shift total.
   */
  private final Provider<IIsExpenseReceiptEnabledRxUC> receiptAdapterProvider;

  private final Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider;

  private final Provider<IWriteLogUC> writeLogProvider;

  public ShiftPresenter3_Factory(Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IIsExpenseReceiptEnabledRxUC> receiptAdapterProvider,
      Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<IWriteLogUC> writeLogProvider) {
    this.loggerInteractorProvider = loggerInteractorProvider;
    this.totalShiftSumUCProvider = totalShiftSumUCProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.receiptAdapterProvider = receiptAdapterProvider;
    this.isDebtPaymentEnabledUCProvider = isDebtPaymentEnabledUCProvider;
    this.writeLogProvider = writeLogProvider;
  }

  @Override
  public ShiftPresenter3 get() {
    // Argument order follows the ShiftPresenter3 constructor: logger, shift total, coordinator,
    // expense flag, debt flag, then log writer.
    return newInstance(loggerInteractorProvider.get(), totalShiftSumUCProvider.get(), appCoordinatorProvider.get(), receiptAdapterProvider.get(), isDebtPaymentEnabledUCProvider.get(), writeLogProvider.get());
  }

  public static ShiftPresenter3_Factory create(Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IIsExpenseReceiptEnabledRxUC> receiptAdapterProvider,
      Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<IWriteLogUC> writeLogProvider) {
    // Returns a new factory on every call, unlike the parameterless factories, which share one
    // instance.
    return new ShiftPresenter3_Factory(loggerInteractorProvider, totalShiftSumUCProvider, appCoordinatorProvider, receiptAdapterProvider, isDebtPaymentEnabledUCProvider, writeLogProvider);
  }

  public static ShiftPresenter3 newInstance(LoggerInteractor logger,
      ITotalShiftSumRxUC totalShiftSumUC, IAppCoordinator appCoordinator,
      IIsExpenseReceiptEnabledRxUC expenseReceiptEnabledUC,
      IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC, IWriteLogUC writeLog) {
    // Static, so callers that already hold the dependencies can build a presenter without a
    // factory or providers.
    return new ShiftPresenter3(logger, totalShiftSumUC, appCoordinator, expenseReceiptEnabledUC, isDebtPaymentEnabledUC, writeLog);
  }
}
