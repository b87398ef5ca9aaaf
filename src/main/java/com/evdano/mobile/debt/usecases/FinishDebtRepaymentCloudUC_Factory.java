/*
 * Assembles FinishDebtRepaymentCloudUC from nine providers: the data repository, the counterparty
 * debt update use case, the cheque repository for debt, the debt repayment sync action mapper, the
 * document number and retail store data repositories, the cashier repository, ISendSyncActionUCNew
 * and a coroutine dispatcher. Compared with FinishDebtRepaymentNonCloudUC_Factory, it takes
 * ISendSyncActionUCNew in place of ISyncActionsRepository and IRequestSyncUC, and its other eight
 * dependencies have the same types. get() resolves the nine providers and passes them to
 * newInstance in constructor order, producing a new use case on each call. Its output type matches
 * the Provider<FinishDebtRepaymentCloudUC> that DebtRepaymentProcessingUC_Factory takes.
 */
package com.evdano.mobile.debt.usecases;

import com.evdano.mobile.api.ISendSyncActionUCNew;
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

public final class FinishDebtRepaymentCloudUC_Factory implements Factory<FinishDebtRepaymentCloudUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * The field is named updateCounterpartyDebtProvider, while newInstance calls the value
   * updateCounterpartyDebtUC. Both refer to the IUpdateCounterpartyDebtUC passed second to the
   * constructor.
   */
  private final Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtProvider;

  private final Provider<IChequeRepositoryForDebt> chequeRepositoryProvider;

  /**
   * Requested by the concrete DebtRepaymentSyncActionMapper class, the same type the non-cloud
   * factory asks for, so both finishing use cases can receive mappers from one binding.
   */
  private final Provider<DebtRepaymentSyncActionMapper> debtRepaymentSyncActionMapperProvider;

  private final Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreDataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  /**
   * The only provider type that differs from the non-cloud factory. Its value goes in as the
   * eighth constructor argument, just before the dispatcher.
   */
  private final Provider<ISendSyncActionUCNew> sendSyncActionWithoutSyncProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FinishDebtRepaymentCloudUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<DebtRepaymentSyncActionMapper> debtRepaymentSyncActionMapperProvider,
      Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISendSyncActionUCNew> sendSyncActionWithoutSyncProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.updateCounterpartyDebtProvider = updateCounterpartyDebtProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.debtRepaymentSyncActionMapperProvider = debtRepaymentSyncActionMapperProvider;
    this.documentNumberRepositoryProvider = documentNumberRepositoryProvider;
    this.retailStoreDataRepositoryProvider = retailStoreDataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.sendSyncActionWithoutSyncProvider = sendSyncActionWithoutSyncProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinishDebtRepaymentCloudUC get() {
    // Each call asks all nine providers again in left-to-right order. A failure in one leaves the
    // later ones unasked and builds nothing.
    return newInstance(dataRepositoryProvider.get(), updateCounterpartyDebtProvider.get(), chequeRepositoryProvider.get(), debtRepaymentSyncActionMapperProvider.get(), documentNumberRepositoryProvider.get(), retailStoreDataRepositoryProvider.get(), cashierRepositoryProvider.get(), sendSyncActionWithoutSyncProvider.get(), dispatcherProvider.get());
  }

  public static FinishDebtRepaymentCloudUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtProvider,
      Provider<IChequeRepositoryForDebt> chequeRepositoryProvider,
      Provider<DebtRepaymentSyncActionMapper> debtRepaymentSyncActionMapperProvider,
      Provider<IDocumentNumbersRepo> documentNumberRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ISendSyncActionUCNew> sendSyncActionWithoutSyncProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishDebtRepaymentCloudUC_Factory(dataRepositoryProvider, updateCounterpartyDebtProvider, chequeRepositoryProvider, debtRepaymentSyncActionMapperProvider, documentNumberRepositoryProvider, retailStoreDataRepositoryProvider, cashierRepositoryProvider, sendSyncActionWithoutSyncProvider, dispatcherProvider);
  }

  /**
   * Usable without the container, for example in a test, by passing ready objects. The argument
   * order follows the constructor's, with the mapper fourth and the dispatcher last.
   */
  public static FinishDebtRepaymentCloudUC newInstance(IDataRepository dataRepository,
      IUpdateCounterpartyDebtUC updateCounterpartyDebtUC,
      IChequeRepositoryForDebt chequeRepository, DebtRepaymentSyncActionMapper mapper,
      IDocumentNumbersRepo documentNumberRepository,
      IRetailStoreDataRepo retailStoreDataRepository, ICashierRepository cashierRepository,
      ISendSyncActionUCNew sendSyncActionWithoutSync, CoroutineDispatcher dispatcher) {
    return new FinishDebtRepaymentCloudUC(dataRepository, updateCounterpartyDebtUC, chequeRepository, mapper, documentNumberRepository, retailStoreDataRepository, cashierRepository, sendSyncActionWithoutSync, dispatcher);
  }
}
