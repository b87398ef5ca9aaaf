/*
 * Builds ShiftPresenter instances from six stored providers. Each get call pulls one value from
 * every provider and hands them to newInstance, which calls the presenter's constructor. create
 * wraps the providers in a new factory, and newInstance lets callers build a presenter from ready
 * values without providers.
 */
package com.evdano.mobile.pos.view.shift;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC;
import com.evdano.mobile.pos.view.shift.utils.IIsExpenseReceiptEnabledRxUC;
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftPresenter_Factory implements Factory<ShiftPresenter> {
  private final Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<IIsExpenseReceiptEnabledRxUC> expenseReceiptEnabledUCProvider;

  private final Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider;

  private final Provider<IWriteLogUC> writeLogProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * The providers are only stored here; none of them is called until get.
   */
  public ShiftPresenter_Factory(Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IIsExpenseReceiptEnabledRxUC> expenseReceiptEnabledUCProvider,
      Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<IWriteLogUC> writeLogProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.totalShiftSumUCProvider = totalShiftSumUCProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.expenseReceiptEnabledUCProvider = expenseReceiptEnabledUCProvider;
    this.isDebtPaymentEnabledUCProvider = isDebtPaymentEnabledUCProvider;
    this.writeLogProvider = writeLogProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  /**
   * Calls every provider again and constructs a fresh presenter, so each get returns a new
   * ShiftPresenter. Whether its dependencies are shared depends on what each provider returns.
   */
  @Override
  public ShiftPresenter get() {
    return newInstance(totalShiftSumUCProvider.get(), appCoordinatorProvider.get(), expenseReceiptEnabledUCProvider.get(), isDebtPaymentEnabledUCProvider.get(), writeLogProvider.get(), moduleConfigurationProvider.get());
  }

  public static ShiftPresenter_Factory create(
      Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<IIsExpenseReceiptEnabledRxUC> expenseReceiptEnabledUCProvider,
      Provider<IIsDebtPaymentEnabledUC> isDebtPaymentEnabledUCProvider,
      Provider<IWriteLogUC> writeLogProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ShiftPresenter_Factory(totalShiftSumUCProvider, appCoordinatorProvider, expenseReceiptEnabledUCProvider, isDebtPaymentEnabledUCProvider, writeLogProvider, moduleConfigurationProvider);
  }

  /**
   * Passes the arguments in the order the ShiftPresenter constructor declares them. A change to
   * that constructor must be mirrored here, in get, in create and in the stored fields.
   */
  public static ShiftPresenter newInstance(ITotalShiftSumRxUC totalShiftSumUC,
      IAppCoordinator appCoordinator, IIsExpenseReceiptEnabledRxUC expenseReceiptEnabledUC,
      IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC, IWriteLogUC writeLog,
      ModuleConfiguration moduleConfiguration) {
    return new ShiftPresenter(totalShiftSumUC, appCoordinator, expenseReceiptEnabledUC, isDebtPaymentEnabledUC, writeLog, moduleConfiguration);
  }
}
