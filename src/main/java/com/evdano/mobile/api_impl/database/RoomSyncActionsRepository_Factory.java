/*
 * Supplies RoomSyncActionsRepository instances to Dagger from fifteen providers: the
 * SyncActionsDao, twelve domain-to-Room mappers, store settings (IRetailStoreDataRepo) and a log
 * writer. create or the constructor only stores the providers. get() resolves every provider and
 * passes the values to newInstance, which calls the repository constructor. The same argument
 * order appears in the fields, the constructor, get(), create and newInstance.
 */
package com.evdano.mobile.api_impl.database;

import com.evdano.mobile.api_impl.database.dao.SyncActionsDao;
import com.evdano.mobile.api_impl.database.mappers.AdvanceDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.AdvanceRefundDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.CashInDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.CashOutDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.CreateCounterpartyDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.CreateProductDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.DebtRepaymentRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionRefundDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.UpdateProductDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.shift.CloseShiftDomainRoomMapper;
import com.evdano.mobile.api_impl.database.mappers.shift.OpenShiftDomainRoomMapper;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomSyncActionsRepository_Factory implements Factory<RoomSyncActionsRepository> {
  // This is the first argument of the repository constructor. Every later provider keeps the same
  // position in all four places that list them.
  private final Provider<SyncActionsDao> daoProvider;

  private final Provider<CreateProductDomainRoomMapper> createProductMapperProvider;

  private final Provider<UpdateProductDomainRoomMapper> updateProductMapperProvider;

  private final Provider<CashInDomainRoomMapper> cashInDomainRoomMapperProvider;

  private final Provider<CashOutDomainRoomMapper> cashOutDomainRoomMapperProvider;

  private final Provider<CreateCounterpartyDomainRoomMapper> createCounterpartyMapperProvider;

  private final Provider<DemandSyncActionDomainRoomMapper> demandDomainRoomMapperProvider;

  private final Provider<DemandSyncActionRefundDomainRoomMapper> demandRefundDomainRoomMapperProvider;

  private final Provider<AdvanceDomainRoomMapper> advanceDomainRoomMapperProvider;

  private final Provider<AdvanceRefundDomainRoomMapper> advanceRefundDomainRoomMapperProvider;

  private final Provider<OpenShiftDomainRoomMapper> openShiftDomainRoomMapperProvider;

  private final Provider<CloseShiftDomainRoomMapper> closeShiftDomainRoomMapperProvider;

  private final Provider<DebtRepaymentRoomMapper> debtRepaymentRoomMapperProvider;

  // The store settings source is passed through unchanged to the repository. Like every other
  // provider here, it is resolved only when get() runs, not when the factory is built.
  private final Provider<IRetailStoreDataRepo> storeSettingsProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  // Each parameter has a distinct type. Passing two providers in swapped positions therefore fails
  // to compile rather than silently miswiring the repository.
  public RoomSyncActionsRepository_Factory(Provider<SyncActionsDao> daoProvider,
      Provider<CreateProductDomainRoomMapper> createProductMapperProvider,
      Provider<UpdateProductDomainRoomMapper> updateProductMapperProvider,
      Provider<CashInDomainRoomMapper> cashInDomainRoomMapperProvider,
      Provider<CashOutDomainRoomMapper> cashOutDomainRoomMapperProvider,
      Provider<CreateCounterpartyDomainRoomMapper> createCounterpartyMapperProvider,
      Provider<DemandSyncActionDomainRoomMapper> demandDomainRoomMapperProvider,
      Provider<DemandSyncActionRefundDomainRoomMapper> demandRefundDomainRoomMapperProvider,
      Provider<AdvanceDomainRoomMapper> advanceDomainRoomMapperProvider,
      Provider<AdvanceRefundDomainRoomMapper> advanceRefundDomainRoomMapperProvider,
      Provider<OpenShiftDomainRoomMapper> openShiftDomainRoomMapperProvider,
      Provider<CloseShiftDomainRoomMapper> closeShiftDomainRoomMapperProvider,
      Provider<DebtRepaymentRoomMapper> debtRepaymentRoomMapperProvider,
      Provider<IRetailStoreDataRepo> storeSettingsProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    // These lines only assign. A null provider would be stored without complaint and would then
    // fail with a NullPointerException at the first get().
    this.daoProvider = daoProvider;
    this.createProductMapperProvider = createProductMapperProvider;
    this.updateProductMapperProvider = updateProductMapperProvider;
    this.cashInDomainRoomMapperProvider = cashInDomainRoomMapperProvider;
    this.cashOutDomainRoomMapperProvider = cashOutDomainRoomMapperProvider;
    this.createCounterpartyMapperProvider = createCounterpartyMapperProvider;
    this.demandDomainRoomMapperProvider = demandDomainRoomMapperProvider;
    this.demandRefundDomainRoomMapperProvider = demandRefundDomainRoomMapperProvider;
    this.advanceDomainRoomMapperProvider = advanceDomainRoomMapperProvider;
    this.advanceRefundDomainRoomMapperProvider = advanceRefundDomainRoomMapperProvider;
    this.openShiftDomainRoomMapperProvider = openShiftDomainRoomMapperProvider;
    this.closeShiftDomainRoomMapperProvider = closeShiftDomainRoomMapperProvider;
    this.debtRepaymentRoomMapperProvider = debtRepaymentRoomMapperProvider;
    this.storeSettingsProvider = storeSettingsProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public RoomSyncActionsRepository get() {
    // All fifteen providers are resolved in order on every call, and nothing is cached here.
    // Whether two repositories share a mapper or DAO instance is decided by each provider's own
    // scoping. An exception from any provider propagates out and leaves no repository built.
    return newInstance(daoProvider.get(), createProductMapperProvider.get(), updateProductMapperProvider.get(), cashInDomainRoomMapperProvider.get(), cashOutDomainRoomMapperProvider.get(), createCounterpartyMapperProvider.get(), demandDomainRoomMapperProvider.get(), demandRefundDomainRoomMapperProvider.get(), advanceDomainRoomMapperProvider.get(), advanceRefundDomainRoomMapperProvider.get(), openShiftDomainRoomMapperProvider.get(), closeShiftDomainRoomMapperProvider.get(), debtRepaymentRoomMapperProvider.get(), storeSettingsProvider.get(), logWriterProvider.get());
  }

  // This static entry point is equivalent to the constructor. Each call returns a new factory
  // object, even when it is given the same providers as an earlier call.
  public static RoomSyncActionsRepository_Factory create(Provider<SyncActionsDao> daoProvider,
      Provider<CreateProductDomainRoomMapper> createProductMapperProvider,
      Provider<UpdateProductDomainRoomMapper> updateProductMapperProvider,
      Provider<CashInDomainRoomMapper> cashInDomainRoomMapperProvider,
      Provider<CashOutDomainRoomMapper> cashOutDomainRoomMapperProvider,
      Provider<CreateCounterpartyDomainRoomMapper> createCounterpartyMapperProvider,
      Provider<DemandSyncActionDomainRoomMapper> demandDomainRoomMapperProvider,
      Provider<DemandSyncActionRefundDomainRoomMapper> demandRefundDomainRoomMapperProvider,
      Provider<AdvanceDomainRoomMapper> advanceDomainRoomMapperProvider,
      Provider<AdvanceRefundDomainRoomMapper> advanceRefundDomainRoomMapperProvider,
      Provider<OpenShiftDomainRoomMapper> openShiftDomainRoomMapperProvider,
      Provider<CloseShiftDomainRoomMapper> closeShiftDomainRoomMapperProvider,
      Provider<DebtRepaymentRoomMapper> debtRepaymentRoomMapperProvider,
      Provider<IRetailStoreDataRepo> storeSettingsProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    return new RoomSyncActionsRepository_Factory(daoProvider, createProductMapperProvider, updateProductMapperProvider, cashInDomainRoomMapperProvider, cashOutDomainRoomMapperProvider, createCounterpartyMapperProvider, demandDomainRoomMapperProvider, demandRefundDomainRoomMapperProvider, advanceDomainRoomMapperProvider, advanceRefundDomainRoomMapperProvider, openShiftDomainRoomMapperProvider, closeShiftDomainRoomMapperProvider, debtRepaymentRoomMapperProvider, storeSettingsProvider, logWriterProvider);
  }

  // Builds the repository from values that are already resolved, with no providers involved. get()
  // funnels through this method, so the constructor's argument order is written in one place.
  public static RoomSyncActionsRepository newInstance(SyncActionsDao dao,
      CreateProductDomainRoomMapper createProductMapper,
      UpdateProductDomainRoomMapper updateProductMapper,
      CashInDomainRoomMapper cashInDomainRoomMapper,
      CashOutDomainRoomMapper cashOutDomainRoomMapper,
      CreateCounterpartyDomainRoomMapper createCounterpartyMapper,
      DemandSyncActionDomainRoomMapper demandDomainRoomMapper,
      DemandSyncActionRefundDomainRoomMapper demandRefundDomainRoomMapper,
      AdvanceDomainRoomMapper advanceDomainRoomMapper,
      AdvanceRefundDomainRoomMapper advanceRefundDomainRoomMapper,
      OpenShiftDomainRoomMapper openShiftDomainRoomMapper,
      CloseShiftDomainRoomMapper closeShiftDomainRoomMapper,
      DebtRepaymentRoomMapper debtRepaymentRoomMapper, IRetailStoreDataRepo storeSettings,
      IWriteLogUC logWriter) {
    return new RoomSyncActionsRepository(dao, createProductMapper, updateProductMapper, cashInDomainRoomMapper, cashOutDomainRoomMapper, createCounterpartyMapper, demandDomainRoomMapper, demandRefundDomainRoomMapper, advanceDomainRoomMapper, advanceRefundDomainRoomMapper, openShiftDomainRoomMapper, closeShiftDomainRoomMapper, debtRepaymentRoomMapper, storeSettings, logWriter);
  }
}
