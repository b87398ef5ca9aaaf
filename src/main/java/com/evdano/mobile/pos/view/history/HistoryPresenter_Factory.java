/*
 * Dagger factory for HistoryPresenter: it stores one provider per constructor parameter and builds
 * a presenter on demand. get pulls one value from each provider and passes them to newInstance,
 * which calls the injected constructor, so every get call creates a new presenter. The create and
 * newInstance static methods let Dagger build the factory or the presenter without holding an
 * instance. The argument order throughout must match the HistoryPresenter constructor, which has
 * six parameters in the same order as the fields here. Any change to that constructor signature
 * therefore has to be mirrored in the fields, the constructor, create and newInstance of this
 * class together.
 */
package com.evdano.mobile.pos.view.history;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository;
import com.evdano.mobile.pos.usecase.historyoperations.IGetLastShiftHistoryOperationsRxUC;
import com.evdano.mobile.pos.usecase.historyoperations.IGetUnsentHistoryOperationsRxUC;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryViewModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<HistoryViewModelMapper> vmMapperProvider;

  private final Provider<IWriteLogUC> writeLogProvider;

  private final Provider<IGetLastShiftHistoryOperationsRxUC> getLastShiftHistoryOperationsProvider;

  private final Provider<IGetUnsentHistoryOperationsRxUC> getUnsentHistoryOperationsProvider;

  private final Provider<IOperationsRepository> operationsRepositoryProvider;

  public HistoryPresenter_Factory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<HistoryViewModelMapper> vmMapperProvider,
      Provider<IWriteLogUC> writeLogProvider,
      Provider<IGetLastShiftHistoryOperationsRxUC> getLastShiftHistoryOperationsProvider,
      Provider<IGetUnsentHistoryOperationsRxUC> getUnsentHistoryOperationsProvider,
      Provider<IOperationsRepository> operationsRepositoryProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.vmMapperProvider = vmMapperProvider;
    this.writeLogProvider = writeLogProvider;
    this.getLastShiftHistoryOperationsProvider = getLastShiftHistoryOperationsProvider;
    this.getUnsentHistoryOperationsProvider = getUnsentHistoryOperationsProvider;
    this.operationsRepositoryProvider = operationsRepositoryProvider;
  }

  /**
   * Fetches one value from each of the six providers, in constructor order, on every call; any
   * caching comes only from the providers' own scope.
   */
  @Override
  public HistoryPresenter get() {
    return newInstance(
        loginInteractorProvider.get(),
        vmMapperProvider.get(),
        writeLogProvider.get(),
        getLastShiftHistoryOperationsProvider.get(),
        getUnsentHistoryOperationsProvider.get(),
        operationsRepositoryProvider.get());
  }

  /**
   * Static entry point Dagger uses to build this factory from the six providers; it adds no logic
   * of its own.
   */
  public static HistoryPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<HistoryViewModelMapper> vmMapperProvider,
      Provider<IWriteLogUC> writeLogProvider,
      Provider<IGetLastShiftHistoryOperationsRxUC> getLastShiftHistoryOperationsProvider,
      Provider<IGetUnsentHistoryOperationsRxUC> getUnsentHistoryOperationsProvider,
      Provider<IOperationsRepository> operationsRepositoryProvider) {
    return new HistoryPresenter_Factory(
        loginInteractorProvider,
        vmMapperProvider,
        writeLogProvider,
        getLastShiftHistoryOperationsProvider,
        getUnsentHistoryOperationsProvider,
        operationsRepositoryProvider);
  }

  /**
   * Builds the presenter directly from ready values, without going through the providers.
   */
  public static HistoryPresenter newInstance(LoginInteractor loginInteractor,
      HistoryViewModelMapper vmMapper, IWriteLogUC writeLog,
      IGetLastShiftHistoryOperationsRxUC getLastShiftHistoryOperations,
      IGetUnsentHistoryOperationsRxUC getUnsentHistoryOperations,
      IOperationsRepository operationsRepository) {
    return new HistoryPresenter(loginInteractor, vmMapper, writeLog, getLastShiftHistoryOperations, getUnsentHistoryOperations, operationsRepository);
  }
}
