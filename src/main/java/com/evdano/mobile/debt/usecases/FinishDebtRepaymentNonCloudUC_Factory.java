/*
 * Assembles FinishDebtRepaymentNonCloudUC from ten providers, the most of any factory here. It
 * shares eight dependency types with FinishDebtRepaymentCloudUC_Factory and adds
 * ISyncActionsRepository and IRequestSyncUC where the cloud factory has ISendSyncActionUCNew. The
 * constructor or create stores the providers. Each get() resolves all ten and passes the values to
 * newInstance, which calls the use case's constructor in the same positional order, so every call
 * yields a new use case. Whether repositories such as IDataRepository are the same object here and
 * in the other use cases is decided by their providers, not by this class.
 */
package com.evdano.mobile.debt.usecases;

import com.evdano.mobile.api.IRequestSyncUC;
import com.evdano.mobile.api.database.ISyncActionsRepository;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepositoryForDebt;
import com.evdano.mobile.debt.usecases.mappers.DebtRepaymentSyncActionMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinishDebtRepaymentNonCloudUC_Factory implements Factory<FinishDebtRepaymentNonCloudUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtProvider;

  private final Provider<IChequeRepositoryForDebt> chequeRepositoryProvider;

  /**
   * Sits fourth, between the cheque repository and the mapper. This slot has no counterpart in the
   * cloud factory, so the two factories' argument lists do not line up position by position.
   */
  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  private final Provider<DebtRepaymentSyncActionMapper> debtRepaymentSyncActionMapperProvider;

  private final Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreDataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  /**
   * The second dependency that only the non-cloud path takes. It is passed ninth, just before the
   * dispatcher.
   */
  private final Provider<IRequestSyncUC> requestSyncUcProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FinishDebtRepaymentNonCloudUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<DebtRepaymentSyncActionMapper> debtRepaymentSyncActionMapperProvider,
      Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IRequestSyncUC> requestSyncUcProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.updateCounterpartyDebtProvider = updateCounterpartyDebtProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.syncActionsRepositoryProvider = syncActionsRepositoryProvider;
    this.debtRepaymentSyncActionMapperProvider = debtRepaymentSyncActionMapperProvider;
    this.documentNumberRepositoryProvider = documentNumberRepositoryProvider;
    this.retailStoreDataRepositoryProvider = retailStoreDataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.requestSyncUcProvider = requestSyncUcProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinishDebtRepaymentNonCloudUC get() {
    // Ten provider calls are evaluated left to right. If one throws, the later providers are not
    // asked and no use case is built.
    return newInstance(dataRepositoryProvider.get(), updateCounterpartyDebtProvider.get(), chequeRepositoryProvider.get(), syncActionsRepositoryProvider.get(), debtRepaymentSyncActionMapperProvider.get(), documentNumberRepositoryProvider.get(), retailStoreDataRepositoryProvider.get(), cashierRepositoryProvider.get(), requestSyncUcProvider.get(), dispatcherProvider.get());
  }

  public static FinishDebtRepaymentNonCloudUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<DebtRepaymentSyncActionMapper> debtRepaymentSyncActionMapperProvider,
      Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IRequestSyncUC> requestSyncUcProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishDebtRepaymentNonCloudUC_Factory(dataRepositoryProvider, updateCounterpartyDebtProvider, chequeRepositoryProvider, syncActionsRepositoryProvider, debtRepaymentSyncActionMapperProvider, documentNumberRepositoryProvider, retailStoreDataRepositoryProvider, cashierRepositoryProvider, requestSyncUcProvider, dispatcherProvider);
  }

  /**
   * Callers that already hold the dependencies can build the use case here without providers. The
   * list has to follow the constructor's parameter order, so a change to that constructor means
   * updating this method, get, create, the factory constructor and the fields together.
   */
  public static FinishDebtRepaymentNonCloudUC newInstance(IDataRepository dataRepository,
      IUpdateCounterpartyDebtUC updateCounterpartyDebtUC,
      IChequeRepositoryForDebt chequeRepository, ISyncActionsRepository syncActionsRepository,
      DebtRepaymentSyncActionMapper mapper, IDocumentNumbersRepo documentNumberRepository,
      IRetailStoreDataRepo retailStoreDataRepository, ICashierRepository cashierRepository,
      IRequestSyncUC requestSyncUC, CoroutineDispatcher dispatcher) {
    return new FinishDebtRepaymentNonCloudUC(dataRepository, updateCounterpartyDebtUC, chequeRepository, syncActionsRepository, mapper, documentNumberRepository, retailStoreDataRepository, cashierRepository, requestSyncUC, dispatcher);
  }
}
