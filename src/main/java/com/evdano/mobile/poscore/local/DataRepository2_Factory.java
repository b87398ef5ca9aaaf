/*
 * Builds DataRepository2 instances for a Dagger component from 48 injected providers. The
 * constructor, or the static create method that wraps it, only stores the providers and resolves
 * nothing. The get method then pulls one value from each provider in a fixed order and passes all
 * of them to newInstance. newInstance calls DataRepository2's constructor with the same 48
 * arguments in that order. The factory keeps no built repository, so every get call returns a new
 * DataRepository2; whether the dependencies are shared between repositories depends only on what
 * each provider returns.
 */
package com.evdano.mobile.poscore.local;

import com.google.gson.Gson;
import com.evdano.mobile.api.IGetIncrementedNumberUC;
import com.evdano.mobile.api.database.ISyncActionsRepository;
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper;
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper;
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper;
import com.evdano.mobile.poscore.common.mappers.CounterpartyFastSyncFieldDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper;
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.ExpenseMapper;
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper;
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.HistoryOperationRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper;
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper;
import com.evdano.mobile.poscore.common.mappers.OrderDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper;
import com.evdano.mobile.poscore.common.mappers.ShiftMapper;
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper;
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceRefundSyncActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper2;
import com.evdano.mobile.poscore.common.mappers.actions.CashInActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.CashOutActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.CreateCounterpartySyncActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.CreateProductActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper2;
import com.evdano.mobile.poscore.common.mappers.actions.DemandRefundActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.ExpenseCashOutMapper;
import com.evdano.mobile.poscore.common.mappers.actions.UpdateProductActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.shift.CloseShiftActionMapper;
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper;
import com.evdano.mobile.settings.database.cashiers.ICashierRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory interface for DataRepository2, so a component can hold this object
 * wherever a Factory<DataRepository2> is expected and call get to obtain a repository. The class
 * is final and has no state beyond the provider fields, so every change to how the repository is
 * assembled goes into the members below. Each dependency appears in six places: field, constructor
 * parameter, assignment, get argument, create parameter and newInstance parameter and argument.
 * All six must change together and in the same position.
 */
public final class DataRepository2_Factory implements Factory<DataRepository2> {
  /**
   * Each provider field is final and set exactly once in the constructor. This one feeds the first
   * constructor argument of DataRepository2. The field order here mirrors the argument order used
   * in get, which keeps a new dependency easy to slot into the matching position.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Feeds argument 2 of DataRepository2 and is the only dependency imported from the common
   * package rather than common.mappers.
   */
  private final Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider;

  /**
   * Supplies the CoroutineDispatcher passed as argument 3. The field name suggests an IO
   * dispatcher, but any CoroutineDispatcher the component binds is accepted, so the binding
   * decides which dispatcher the repository actually receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentShiftMapper> currentShiftMapperProvider;

  private final Provider<AuditEventMapper> auditEventMapperProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<ProductFolderMapper> productFolderMapperProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<IdMapper> idMapperProvider;

  /**
   * Field names are shortened from their types. This one holds a PositionDomainRealmMapper, passed
   * as argument 11. When looking up a dependency, go by the declared Provider type rather than the
   * field name.
   */
  private final Provider<PositionDomainRealmMapper> positionMapperProvider;

  private final Provider<CashOperationMapper> cashOperationMapperProvider;

  private final Provider<ExpenseMapper> expenseMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  /**
   * Holds an OrderDomainRealmMapper, passed as argument 15. Like the surrounding mapper fields,
   * its value is obtained only when get runs, not when the factory is built.
   */
  private final Provider<OrderDomainRealmMapper> orderMapperProvider;

  /**
   * Holds a CounterpartyRealmDomainMapper, passed as argument 16. Do not confuse it with
   * createCounterpartyMapperProvider further down, whose type is
   * CreateCounterpartySyncActionMapper.
   */
  private final Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider;

  private final Provider<DiscountRealmDomainMapper> discountMapperProvider;

  /**
   * Two similarly named gift card fields hold different types. This one,
   * giftCardPaymentMapperProvider, holds a GiftCardPaymentRealmDomainMapper for argument 18. The
   * next one, giftCardMapperProvider, holds a GiftCardPaymentMapper for argument 19. Swapping them
   * in the get call would hand the repository the wrong mapper at each position.
   */
  private final Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider;

  private final Provider<GiftCardPaymentMapper> giftCardMapperProvider;

  private final Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider;

  /**
   * Supplies the ISyncActionsRepository passed as argument 21. It sits among the mapper fields, so
   * its position in every parameter list must be kept when editing nearby entries.
   */
  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  /**
   * Holds an UploadStatusDomainMapper, passed as argument 22, despite the uploading wording in the
   * field name.
   */
  private final Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider;

  private final Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider;

  /**
   * From here to closeShiftActionMapperProvider, the fields hold mapper types imported from the
   * actions and actions.shift packages. They occupy arguments 24 through 36 of DataRepository2 in
   * exactly this order.
   */
  private final Provider<CreateProductActionMapper> createProductActionMapperProvider;

  private final Provider<OpenShiftActionMapper> openShiftActionMapperProvider;

  private final Provider<UpdateProductActionMapper> updateProductActionMapperProvider;

  private final Provider<CashInActionMapper> cashInActionMapperProvider;

  private final Provider<CashOutActionMapper> cashOutActionMapperProvider;

  /**
   * Holds a CreateCounterpartySyncActionMapper, passed as argument 29. The field name drops the
   * SyncAction part of the type name.
   */
  private final Provider<CreateCounterpartySyncActionMapper> createCounterpartyMapperProvider;

  private final Provider<DemandActionMapper> demandActionMapperProvider;

  /**
   * DemandActionMapper and DemandActionMapper2 are distinct types with separate providers, passed
   * as arguments 30 and 31. Keep both when editing, because the repository constructor takes both.
   */
  private final Provider<DemandActionMapper2> demandActionMapper2Provider;

  /**
   * Holds an AdvanceSyncActionMapper for argument 32. The next field holds the separate
   * AdvanceSyncActionMapper2 type for argument 33.
   */
  private final Provider<AdvanceSyncActionMapper> advanceActionMapperProvider;

  private final Provider<AdvanceSyncActionMapper2> advanceActionMapper2Provider;

  private final Provider<DemandRefundActionMapper> demandRefundActionMapperProvider;

  /**
   * Holds an AdvanceRefundSyncActionMapper, passed as argument 35, one position after the demand
   * refund action mapper.
   */
  private final Provider<AdvanceRefundSyncActionMapper> advanceRefundActionMapperProvider;

  private final Provider<CloseShiftActionMapper> closeShiftActionMapperProvider;

  /**
   * Supplies the IGetSettingsDBUC value passed as argument 37. It is the first of four non-mapper
   * dependencies that run up to argument 40.
   */
  private final Provider<IGetSettingsDBUC> getSettingsDBUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  /**
   * Holds an ICashierRepository, passed as argument 39. The field name uses the plural cashiers
   * while the type name is singular.
   */
  private final Provider<ICashierRepository> cashiersRepositoryProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider;

  /**
   * From here to historyOperationMapperProvider, the fields hold realm/domain operation mappers
   * for arguments 41 through 47. Most of them are imported from the universaloperation package;
   * the demand, drawer cash and history mappers come from common.mappers.
   */
  private final Provider<UniversalOperationDemandRefundRealmDomainMapper> universalOperationDemandRefundRealmDomainMapperProvider;

  /**
   * Holds an OperationRealmDemandMapper for argument 42. The field name,
   * demandRealmDomainMapperProvider, differs from the type name.
   */
  private final Provider<OperationRealmDemandMapper> demandRealmDomainMapperProvider;

  private final Provider<AdvanceRealmDomainMapper> advanceRealmDomainMapperProvider;

  /**
   * Holds an OperationRealmDemandRefundMapper for argument 44. It is separate from the
   * UniversalOperationDemandRefundRealmDomainMapper at argument 41.
   */
  private final Provider<OperationRealmDemandRefundMapper> demandRefundRealmDomainMapperProvider;

  private final Provider<AdvanceRefundRealmDomainMapper> advanceRefundRealmDomainMapperProvider;

  /**
   * Holds an OperationRealmDrawerCashOperationMapper for argument 46. The field name omits the
   * OperationRealm prefix.
   */
  private final Provider<OperationRealmDrawerCashOperationMapper> drawerCashOperationMapperProvider;

  private final Provider<HistoryOperationRealmDomainMapper> historyOperationMapperProvider;

  /**
   * Supplies the IGetIncrementedNumberUC passed as the 48th and last argument, so any dependency
   * appended after it must also go last in every list.
   */
  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency. Nothing is checked for null: a null provider is kept as is and only fails with a
   * NullPointerException when get dereferences it.
   */
  public DataRepository2_Factory(
      Provider<Gson> gsonProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ExpenseMapper> expenseMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider,
      Provider<OrderDomainRealmMapper> orderMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider,
      Provider<DiscountRealmDomainMapper> discountMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardMapperProvider,
      Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider,
      Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider,
      Provider<CreateProductActionMapper> createProductActionMapperProvider,
      Provider<OpenShiftActionMapper> openShiftActionMapperProvider,
      Provider<UpdateProductActionMapper> updateProductActionMapperProvider,
      Provider<CashInActionMapper> cashInActionMapperProvider,
      Provider<CashOutActionMapper> cashOutActionMapperProvider,
      Provider<CreateCounterpartySyncActionMapper> createCounterpartyMapperProvider,
      Provider<DemandActionMapper> demandActionMapperProvider,
      Provider<DemandActionMapper2> demandActionMapper2Provider,
      Provider<AdvanceSyncActionMapper> advanceActionMapperProvider,
      Provider<AdvanceSyncActionMapper2> advanceActionMapper2Provider,
      Provider<DemandRefundActionMapper> demandRefundActionMapperProvider,
      Provider<AdvanceRefundSyncActionMapper> advanceRefundActionMapperProvider,
      Provider<CloseShiftActionMapper> closeShiftActionMapperProvider,
      Provider<IGetSettingsDBUC> getSettingsDBUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<ICashierRepository> cashiersRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<UniversalOperationDemandRefundRealmDomainMapper> universalOperationDemandRefundRealmDomainMapperProvider,
      Provider<OperationRealmDemandMapper> demandRealmDomainMapperProvider,
      Provider<AdvanceRealmDomainMapper> advanceRealmDomainMapperProvider,
      Provider<OperationRealmDemandRefundMapper> demandRefundRealmDomainMapperProvider,
      Provider<AdvanceRefundRealmDomainMapper> advanceRefundRealmDomainMapperProvider,
      Provider<OperationRealmDrawerCashOperationMapper> drawerCashOperationMapperProvider,
      Provider<HistoryOperationRealmDomainMapper> historyOperationMapperProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider) {
    // These assignments follow the parameter order one to one. Because each field is final, a
    // parameter added to the signature but not assigned here stops the class from compiling.
    this.gsonProvider = gsonProvider;
    this.legalInformationRealmMapperProvider = legalInformationRealmMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentShiftMapperProvider = currentShiftMapperProvider;
    this.auditEventMapperProvider = auditEventMapperProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
    this.productFolderMapperProvider = productFolderMapperProvider;
    this.configurationMapperProvider = configurationMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.idMapperProvider = idMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.cashOperationMapperProvider = cashOperationMapperProvider;
    this.expenseMapperProvider = expenseMapperProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
    this.giftCardMapperProvider = giftCardMapperProvider;
    this.expenseCashOutMapperProvider = expenseCashOutMapperProvider;
    this.syncActionsRepositoryProvider = syncActionsRepositoryProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
    this.counterpartyFastSyncFieldDomainRealmMapperProvider = counterpartyFastSyncFieldDomainRealmMapperProvider;
    this.createProductActionMapperProvider = createProductActionMapperProvider;
    this.openShiftActionMapperProvider = openShiftActionMapperProvider;
    this.updateProductActionMapperProvider = updateProductActionMapperProvider;
    this.cashInActionMapperProvider = cashInActionMapperProvider;
    this.cashOutActionMapperProvider = cashOutActionMapperProvider;
    this.createCounterpartyMapperProvider = createCounterpartyMapperProvider;
    this.demandActionMapperProvider = demandActionMapperProvider;
    this.demandActionMapper2Provider = demandActionMapper2Provider;
    this.advanceActionMapperProvider = advanceActionMapperProvider;
    this.advanceActionMapper2Provider = advanceActionMapper2Provider;
    this.demandRefundActionMapperProvider = demandRefundActionMapperProvider;
    this.advanceRefundActionMapperProvider = advanceRefundActionMapperProvider;
    this.closeShiftActionMapperProvider = closeShiftActionMapperProvider;
    this.getSettingsDBUCProvider = getSettingsDBUCProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.cashiersRepositoryProvider = cashiersRepositoryProvider;
    this.retailStoreDataRepoProvider = retailStoreDataRepoProvider;
    this.universalOperationDemandRefundRealmDomainMapperProvider = universalOperationDemandRefundRealmDomainMapperProvider;
    this.demandRealmDomainMapperProvider = demandRealmDomainMapperProvider;
    this.advanceRealmDomainMapperProvider = advanceRealmDomainMapperProvider;
    this.demandRefundRealmDomainMapperProvider = demandRefundRealmDomainMapperProvider;
    this.advanceRefundRealmDomainMapperProvider = advanceRefundRealmDomainMapperProvider;
    this.drawerCashOperationMapperProvider = drawerCashOperationMapperProvider;
    this.historyOperationMapperProvider = historyOperationMapperProvider;
    // This last assignment completes the set of 48. After this point the factory never changes its
    // fields, so one instance can be reused for any number of get calls.
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
  }

  /**
   * Overrides Factory.get, the method the component calls whenever it needs a DataRepository2.
   */
  @Override
  public DataRepository2 get() {
    // Calls each provider's get exactly once per invocation, in field order from argument 1 to
    // argument 48, and passes the results straight into newInstance. Because Java evaluates
    // arguments left to right, providers are resolved in that order. If one provider throws, the
    // providers after it are not called and no repository is built. Two calls to this method
    // produce two repositories, each with its own round of provider lookups.
    return newInstance(gsonProvider.get(), legalInformationRealmMapperProvider.get(), ioDispatcherProvider.get(), currentShiftMapperProvider.get(), auditEventMapperProvider.get(), assortmentMapperProvider.get(), productFolderMapperProvider.get(), configurationMapperProvider.get(), cardPaymentInfoMapperProvider.get(), idMapperProvider.get(), positionMapperProvider.get(), cashOperationMapperProvider.get(), expenseMapperProvider.get(), shiftMapperProvider.get(), orderMapperProvider.get(), counterpartyMapperProvider.get(), discountMapperProvider.get(), giftCardPaymentMapperProvider.get(), giftCardMapperProvider.get(), expenseCashOutMapperProvider.get(), syncActionsRepositoryProvider.get(), uploadingStatusMapperProvider.get(), counterpartyFastSyncFieldDomainRealmMapperProvider.get(), createProductActionMapperProvider.get(), openShiftActionMapperProvider.get(), updateProductActionMapperProvider.get(), cashInActionMapperProvider.get(), cashOutActionMapperProvider.get(), createCounterpartyMapperProvider.get(), demandActionMapperProvider.get(), demandActionMapper2Provider.get(), advanceActionMapperProvider.get(), advanceActionMapper2Provider.get(), demandRefundActionMapperProvider.get(), advanceRefundActionMapperProvider.get(), closeShiftActionMapperProvider.get(), getSettingsDBUCProvider.get(), documentNumbersRepoProvider.get(), cashiersRepositoryProvider.get(), retailStoreDataRepoProvider.get(), universalOperationDemandRefundRealmDomainMapperProvider.get(), demandRealmDomainMapperProvider.get(), advanceRealmDomainMapperProvider.get(), demandRefundRealmDomainMapperProvider.get(), advanceRefundRealmDomainMapperProvider.get(), drawerCashOperationMapperProvider.get(), historyOperationMapperProvider.get(), getIncrementedNumberUCProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It takes the same 48 providers in the same
   * order, so callers can obtain a factory without using new directly.
   */
  public static DataRepository2_Factory create(Provider<Gson> gsonProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ExpenseMapper> expenseMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider,
      Provider<OrderDomainRealmMapper> orderMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider,
      Provider<DiscountRealmDomainMapper> discountMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardMapperProvider,
      Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider,
      Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider,
      Provider<CreateProductActionMapper> createProductActionMapperProvider,
      Provider<OpenShiftActionMapper> openShiftActionMapperProvider,
      Provider<UpdateProductActionMapper> updateProductActionMapperProvider,
      Provider<CashInActionMapper> cashInActionMapperProvider,
      Provider<CashOutActionMapper> cashOutActionMapperProvider,
      Provider<CreateCounterpartySyncActionMapper> createCounterpartyMapperProvider,
      Provider<DemandActionMapper> demandActionMapperProvider,
      Provider<DemandActionMapper2> demandActionMapper2Provider,
      Provider<AdvanceSyncActionMapper> advanceActionMapperProvider,
      Provider<AdvanceSyncActionMapper2> advanceActionMapper2Provider,
      Provider<DemandRefundActionMapper> demandRefundActionMapperProvider,
      Provider<AdvanceRefundSyncActionMapper> advanceRefundActionMapperProvider,
      Provider<CloseShiftActionMapper> closeShiftActionMapperProvider,
      Provider<IGetSettingsDBUC> getSettingsDBUCProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<ICashierRepository> cashiersRepositoryProvider,
      Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider,
      Provider<UniversalOperationDemandRefundRealmDomainMapper> universalOperationDemandRefundRealmDomainMapperProvider,
      Provider<OperationRealmDemandMapper> demandRealmDomainMapperProvider,
      Provider<AdvanceRealmDomainMapper> advanceRealmDomainMapperProvider,
      Provider<OperationRealmDemandRefundMapper> demandRefundRealmDomainMapperProvider,
      Provider<AdvanceRefundRealmDomainMapper> advanceRefundRealmDomainMapperProvider,
      Provider<OperationRealmDrawerCashOperationMapper> drawerCashOperationMapperProvider,
      Provider<HistoryOperationRealmDomainMapper> historyOperationMapperProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider) {
    // Forwards every provider unchanged and in order to the constructor. A reordering here that
    // still compiles would silently store a provider in the wrong field.
    return new DataRepository2_Factory(gsonProvider, legalInformationRealmMapperProvider, ioDispatcherProvider, currentShiftMapperProvider, auditEventMapperProvider, assortmentMapperProvider, productFolderMapperProvider, configurationMapperProvider, cardPaymentInfoMapperProvider, idMapperProvider, positionMapperProvider, cashOperationMapperProvider, expenseMapperProvider, shiftMapperProvider, orderMapperProvider, counterpartyMapperProvider, discountMapperProvider, giftCardPaymentMapperProvider, giftCardMapperProvider, expenseCashOutMapperProvider, syncActionsRepositoryProvider, uploadingStatusMapperProvider, counterpartyFastSyncFieldDomainRealmMapperProvider, createProductActionMapperProvider, openShiftActionMapperProvider, updateProductActionMapperProvider, cashInActionMapperProvider, cashOutActionMapperProvider, createCounterpartyMapperProvider, demandActionMapperProvider, demandActionMapper2Provider, advanceActionMapperProvider, advanceActionMapper2Provider, demandRefundActionMapperProvider, advanceRefundActionMapperProvider, closeShiftActionMapperProvider, getSettingsDBUCProvider, documentNumbersRepoProvider, cashiersRepositoryProvider, retailStoreDataRepoProvider, universalOperationDemandRefundRealmDomainMapperProvider, demandRealmDomainMapperProvider, advanceRealmDomainMapperProvider, demandRefundRealmDomainMapperProvider, advanceRefundRealmDomainMapperProvider, drawerCashOperationMapperProvider, historyOperationMapperProvider, getIncrementedNumberUCProvider);
  }

  /**
   * Builds a repository directly from already resolved values, skipping providers entirely. This
   * makes it usable both by get and by callers that hold the dependencies themselves. The
   * parameters repeat the field order, so argument n here is the value taken from the nth provider
   * in get.
   */
  public static DataRepository2 newInstance(Gson gson,
      LegalInformationRealmMapper legalInformationRealmMapper, CoroutineDispatcher ioDispatcher,
      CurrentShiftMapper currentShiftMapper, AuditEventMapper auditEventMapper,
      AssortmentMapper assortmentMapper, ProductFolderMapper productFolderMapper,
      ConfigurationMapper configurationMapper, CardPaymentInfoMapper cardPaymentInfoMapper,
      IdMapper idMapper, PositionDomainRealmMapper positionMapper,
      CashOperationMapper cashOperationMapper, ExpenseMapper expenseMapper, ShiftMapper shiftMapper,
      OrderDomainRealmMapper orderMapper, CounterpartyRealmDomainMapper counterpartyMapper,
      DiscountRealmDomainMapper discountMapper,
      GiftCardPaymentRealmDomainMapper giftCardPaymentMapper, GiftCardPaymentMapper giftCardMapper,
      ExpenseCashOutMapper expenseCashOutMapper, ISyncActionsRepository syncActionsRepository,
      UploadStatusDomainMapper uploadingStatusMapper,
      CounterpartyFastSyncFieldDomainRealmMapper counterpartyFastSyncFieldDomainRealmMapper,
      CreateProductActionMapper createProductActionMapper,
      OpenShiftActionMapper openShiftActionMapper,
      UpdateProductActionMapper updateProductActionMapper, CashInActionMapper cashInActionMapper,
      CashOutActionMapper cashOutActionMapper,
      CreateCounterpartySyncActionMapper createCounterpartyMapper,
      DemandActionMapper demandActionMapper, DemandActionMapper2 demandActionMapper2,
      AdvanceSyncActionMapper advanceActionMapper, AdvanceSyncActionMapper2 advanceActionMapper2,
      DemandRefundActionMapper demandRefundActionMapper,
      AdvanceRefundSyncActionMapper advanceRefundActionMapper,
      CloseShiftActionMapper closeShiftActionMapper, IGetSettingsDBUC getSettingsDBUC,
      IDocumentNumbersRepo documentNumbersRepo, ICashierRepository cashiersRepository,
      IRetailStoreDataRepo retailStoreDataRepo,
      UniversalOperationDemandRefundRealmDomainMapper universalOperationDemandRefundRealmDomainMapper,
      OperationRealmDemandMapper demandRealmDomainMapper,
      AdvanceRealmDomainMapper advanceRealmDomainMapper,
      OperationRealmDemandRefundMapper demandRefundRealmDomainMapper,
      AdvanceRefundRealmDomainMapper advanceRefundRealmDomainMapper,
      OperationRealmDrawerCashOperationMapper drawerCashOperationMapper,
      HistoryOperationRealmDomainMapper historyOperationMapper,
      IGetIncrementedNumberUC getIncrementedNumberUC) {
    // Passes all 48 values positionally to DataRepository2's constructor and returns the new
    // object. This method adds no caching or checks, so whatever that constructor requires of its
    // arguments applies unchanged here.
    return new DataRepository2(gson, legalInformationRealmMapper, ioDispatcher, currentShiftMapper, auditEventMapper, assortmentMapper, productFolderMapper, configurationMapper, cardPaymentInfoMapper, idMapper, positionMapper, cashOperationMapper, expenseMapper, shiftMapper, orderMapper, counterpartyMapper, discountMapper, giftCardPaymentMapper, giftCardMapper, expenseCashOutMapper, syncActionsRepository, uploadingStatusMapper, counterpartyFastSyncFieldDomainRealmMapper, createProductActionMapper, openShiftActionMapper, updateProductActionMapper, cashInActionMapper, cashOutActionMapper, createCounterpartyMapper, demandActionMapper, demandActionMapper2, advanceActionMapper, advanceActionMapper2, demandRefundActionMapper, advanceRefundActionMapper, closeShiftActionMapper, getSettingsDBUC, documentNumbersRepo, cashiersRepository, retailStoreDataRepo, universalOperationDemandRefundRealmDomainMapper, demandRealmDomainMapper, advanceRealmDomainMapper, demandRefundRealmDomainMapper, advanceRefundRealmDomainMapper, drawerCashOperationMapper, historyOperationMapper, getIncrementedNumberUC);
  }
}
