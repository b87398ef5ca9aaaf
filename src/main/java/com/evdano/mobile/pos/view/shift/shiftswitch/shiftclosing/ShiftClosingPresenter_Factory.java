/*
 * Builds ShiftClosingPresenter instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get it pulls a value from every provider and passes them to newInstance,
 * which calls the constructor. create wraps a set of providers into a factory, and newInstance
 * lets callers build the presenter directly from ready values. Arguments are passed by position,
 * so the provider order has to follow the presenter constructor's parameter order.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

import android.content.Context;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftClosingPresenter_Factory implements Factory<ShiftClosingPresenter> {
  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IMsOperationsInteractor> msOperationsInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider;

  private final Provider<IWriteLogUC> writeLogProvider;

  /**
   * The providers are stored as given; none of them is called until get.
   */
  public ShiftClosingPresenter_Factory(Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IMsOperationsInteractor> msOperationsInteractorProvider,
      Provider<Context> contextProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider, Provider<IWriteLogUC> writeLogProvider) {
    this.operationInteractorProvider = operationInteractorProvider;
    this.msOperationsInteractorProvider = msOperationsInteractorProvider;
    this.contextProvider = contextProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.mSettingAcquiringInteractorProvider = mSettingAcquiringInteractorProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.totalShiftSumUCProvider = totalShiftSumUCProvider;
    this.writeLogProvider = writeLogProvider;
  }

  @Override
  public ShiftClosingPresenter get() {
    return newInstance(operationInteractorProvider.get(), msOperationsInteractorProvider.get(), contextProvider.get(), credentialsRepositoryProvider.get(), mSettingAcquiringInteractorProvider.get(), chequeRepositoryProvider.get(), totalShiftSumUCProvider.get(), writeLogProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ShiftClosingPresenter_Factory create(
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IMsOperationsInteractor> msOperationsInteractorProvider,
      Provider<Context> contextProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ISettingAcquiringInteractor> mSettingAcquiringInteractorProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ITotalShiftSumRxUC> totalShiftSumUCProvider,
      Provider<IWriteLogUC> writeLogProvider) {
    return new ShiftClosingPresenter_Factory(operationInteractorProvider, msOperationsInteractorProvider, contextProvider, credentialsRepositoryProvider, mSettingAcquiringInteractorProvider, chequeRepositoryProvider, totalShiftSumUCProvider, writeLogProvider);
  }

  /**
   * Passes its arguments straight through in the constructor's order: operation interactor,
   * IMsOperationsInteractor, context, credentials repository, acquiring settings, cheque
   * repository, shift-total use case, logger.
   */
  public static ShiftClosingPresenter newInstance(IOperationInteractor operInteractor,
      IMsOperationsInteractor cashboxInteractor, Context context,
      ICredentialsRepository credentialsRepositoryParam,
      ISettingAcquiringInteractor settingAcquiringInteractor,
      IChequeRepository chequeRepositoryParam, ITotalShiftSumRxUC totalShiftSumUC,
      IWriteLogUC writeLog) {
    return new ShiftClosingPresenter(operInteractor, cashboxInteractor, context, credentialsRepositoryParam, settingAcquiringInteractor, chequeRepositoryParam, totalShiftSumUC, writeLog);
  }
}
