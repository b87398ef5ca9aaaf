/*
 * Supplies OperationsRepository instances by combining the remote API manager with seven mappers
 * that turn retail history records into domain objects. The factory keeps one provider per
 * dependency. get resolves all eight providers at call time and passes the results, in constructor
 * order, to newInstance, which calls the repository constructor. create wraps a set of providers
 * in a factory, and newInstance skips providers entirely, so manual wiring can pass concrete
 * objects. No state is shared between calls beyond the stored providers.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.mappers.AdvanceRefundTODomainMapper;
import com.evdano.mobile.pos.interactor.mappers.AdvanceTODomainMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailDebtRepaymentTODomainMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailDemandHistoryTODomainMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailDrawerCashHistoryTOCashOperationMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationsListHistoryOperationMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailSalesReturnHistoryTODemandRefundMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only providers, never built dependencies, so creating the factory does not construct any
 * mapper or the API manager.
 */
public final class OperationsRepository_Factory implements Factory<OperationsRepository> {
  /**
   * Source of the remote API manager, the only dependency of the repository that is not a mapper.
   */
  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<RetailDemandHistoryTODomainMapper> retailDemandHistoryMapperProvider;

  private final Provider<RetailSalesReturnHistoryTODemandRefundMapper> demandRefundMapperProvider;

  private final Provider<AdvanceTODomainMapper> advanceMapperProvider;

  private final Provider<AdvanceRefundTODomainMapper> advanceRefundMapperProvider;

  private final Provider<RetailDebtRepaymentTODomainMapper> debtRepaymentMapperProvider;

  private final Provider<RetailDrawerCashHistoryTOCashOperationMapper> drawerCashOperationMapperProvider;

  private final Provider<RetailOperationsListHistoryOperationMapper> historyOperationMapperProvider;

  /**
   * Stores the providers unchanged and calls none of them, so building the dependencies waits
   * until get.
   */
  public OperationsRepository_Factory(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<RetailDemandHistoryTODomainMapper> retailDemandHistoryMapperProvider,
      Provider<RetailSalesReturnHistoryTODemandRefundMapper> demandRefundMapperProvider,
      Provider<AdvanceTODomainMapper> advanceMapperProvider,
      Provider<AdvanceRefundTODomainMapper> advanceRefundMapperProvider,
      Provider<RetailDebtRepaymentTODomainMapper> debtRepaymentMapperProvider,
      Provider<RetailDrawerCashHistoryTOCashOperationMapper> drawerCashOperationMapperProvider,
      Provider<RetailOperationsListHistoryOperationMapper> historyOperationMapperProvider) {
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.retailDemandHistoryMapperProvider = retailDemandHistoryMapperProvider;
    this.demandRefundMapperProvider = demandRefundMapperProvider;
    this.advanceMapperProvider = advanceMapperProvider;
    this.advanceRefundMapperProvider = advanceRefundMapperProvider;
    this.debtRepaymentMapperProvider = debtRepaymentMapperProvider;
    this.drawerCashOperationMapperProvider = drawerCashOperationMapperProvider;
    this.historyOperationMapperProvider = historyOperationMapperProvider;
  }

  @Override
  public OperationsRepository get() {
    // Resolves all eight providers on every call, left to right in the same order as the
    // repository constructor's parameters, and returns a new repository. If any provider throws,
    // no repository is built.
    return newInstance(remoteApiManagerProvider.get(), retailDemandHistoryMapperProvider.get(), demandRefundMapperProvider.get(), advanceMapperProvider.get(), advanceRefundMapperProvider.get(), debtRepaymentMapperProvider.get(), drawerCashOperationMapperProvider.get(), historyOperationMapperProvider.get());
  }

  /**
   * Static route to the same result as the constructor, for places that need a factory built from
   * a set of providers.
   */
  public static OperationsRepository_Factory create(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<RetailDemandHistoryTODomainMapper> retailDemandHistoryMapperProvider,
      Provider<RetailSalesReturnHistoryTODemandRefundMapper> demandRefundMapperProvider,
      Provider<AdvanceTODomainMapper> advanceMapperProvider,
      Provider<AdvanceRefundTODomainMapper> advanceRefundMapperProvider,
      Provider<RetailDebtRepaymentTODomainMapper> debtRepaymentMapperProvider,
      Provider<RetailDrawerCashHistoryTOCashOperationMapper> drawerCashOperationMapperProvider,
      Provider<RetailOperationsListHistoryOperationMapper> historyOperationMapperProvider) {
    return new OperationsRepository_Factory(remoteApiManagerProvider, retailDemandHistoryMapperProvider, demandRefundMapperProvider, advanceMapperProvider, advanceRefundMapperProvider, debtRepaymentMapperProvider, drawerCashOperationMapperProvider, historyOperationMapperProvider);
  }

  /**
   * Direct construction path that takes already resolved dependencies. get delegates here, so both
   * routes build the repository the same way.
   */
  public static OperationsRepository newInstance(RemoteApiManager remoteApiManager,
      RetailDemandHistoryTODomainMapper retailDemandHistoryMapper,
      RetailSalesReturnHistoryTODemandRefundMapper demandRefundMapper,
      AdvanceTODomainMapper advanceMapper, AdvanceRefundTODomainMapper advanceRefundMapper,
      RetailDebtRepaymentTODomainMapper debtRepaymentMapper,
      RetailDrawerCashHistoryTOCashOperationMapper drawerCashOperationMapper,
      RetailOperationsListHistoryOperationMapper historyOperationMapper) {
    // Argument order must follow the repository constructor. Each parameter has a distinct type,
    // so swapping two of them fails to compile.
    return new OperationsRepository(remoteApiManager, retailDemandHistoryMapper, demandRefundMapper, advanceMapper, advanceRefundMapper, debtRepaymentMapper, drawerCashOperationMapper, historyOperationMapper);
  }
}
