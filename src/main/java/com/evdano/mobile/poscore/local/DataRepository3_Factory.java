/*
 * Builds DataRepository3 instances for Dagger from fifty-one dependency providers. The
 * constructor, or the static create that forwards to it, only stores one Provider per dependency
 * and calls none of them. Each get() asks every provider for a value in one fixed order and hands
 * the results to newInstance, which calls DataRepository3's constructor with them by position.
 * Nothing is cached, so every get() makes a new repository and a new round of provider calls. The
 * constructor, create, get and newInstance all use the same parameter order, and a change to
 * DataRepository3's constructor has to be repeated in all four.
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
import com.evdano.mobile.poscore.common.mappers.SumMapper;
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
import com.evdano.mobile.poscore.common.mappers.universaloperation.DebtRepaymentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper;
import com.evdano.mobile.settings.database.cashiers.ICashierRepository;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * In Dagger a Factory is itself a Provider, so an instance can be passed wherever a
 * Provider<DataRepository3> is expected, including into another factory's create. All of its state
 * is the final provider fields set in the constructor, so it never changes after construction.
 */
public final class DataRepository3_Factory implements Factory<DataRepository3> {
  /**
   * Each field holds a provider, not a value, and nothing is resolved until get() runs, so the
   * factory can exist before any dependency is built. get() calls all fifty-one providers every
   * time, so every one of these bindings must be resolvable before any DataRepository3 can be
   * made, whatever the repository later uses.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * LegalInformationRealmMapper is imported from the common package itself, not from
   * common.mappers like most mappers here. Its value becomes the second constructor argument.
   */
  private final Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider;

  /**
   * Supplies the kotlinx CoroutineDispatcher given as the third argument. Which dispatcher arrives
   * depends on the binding that feeds this provider; this class neither picks nor checks it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * CurrentShiftMapper (4th argument) and ShiftMapper (15th) are separate types with separate
   * providers, so each needs its own binding.
   */
  private final Provider<CurrentShiftMapper> currentShiftMapperProvider;

  private final Provider<AuditEventMapper> auditEventMapperProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<ProductFolderMapper> productFolderMapperProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  /**
   * CardPaymentInfoMapper is the 9th argument. It is separate from the two gift-card payment
   * mappers further down, and each has its own provider.
   */
  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SumMapper> sumMapperProvider;

  /**
   * The field name drops part of the type, PositionDomainRealmMapper, the 12th argument; search by
   * type rather than by field name when tracing where it is bound.
   */
  private final Provider<PositionDomainRealmMapper> positionMapperProvider;

  /**
   * CashOperationMapper (13th) is separate from the cash-in and cash-out action mappers (28th and
   * 29th) and from the drawer cash operation mapper (49th). All four are requested on every get().
   */
  private final Provider<CashOperationMapper> cashOperationMapperProvider;

  /**
   * ExpenseMapper (14th) comes from common.mappers, while ExpenseCashOutMapper (21st) comes from
   * the actions package. The two names are close, but the types and imports differ.
   */
  private final Provider<ExpenseMapper> expenseMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<OrderDomainRealmMapper> orderMapperProvider;

  /**
   * CounterpartyRealmDomainMapper (17th) and CounterpartyFastSyncFieldDomainRealmMapper (24th) put
   * the words Realm and Domain in opposite orders; go by the exact type name when editing either.
   */
  private final Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider;

  private final Provider<DiscountRealmDomainMapper> discountMapperProvider;

  /**
   * Holds GiftCardPaymentRealmDomainMapper (19th argument), while the next field,
   * giftCardMapperProvider, holds GiftCardPaymentMapper (20th). The field names do not follow the
   * type names, so check the type before swapping or renaming either one.
   */
  private final Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider;

  private final Provider<GiftCardPaymentMapper> giftCardMapperProvider;

  private final Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider;

  /**
   * The only repository among the first twenty-three dependencies. ISyncActionsRepository comes
   * from com.evdano.mobile.api.database and is the 22nd argument, between the expense cash-out
   * mapper and the upload status mapper.
   */
  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  /**
   * The field says uploading, but the type is UploadStatusDomainMapper, passed as the 23rd
   * argument.
   */
  private final Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider;

  private final Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider;

  private final Provider<CreateProductActionMapper> createProductActionMapperProvider;

  /**
   * OpenShiftActionMapper (26th) and CloseShiftActionMapper (37th) are the only types imported
   * from the actions.shift package; the other action mappers come from actions.
   */
  private final Provider<OpenShiftActionMapper> openShiftActionMapperProvider;

  private final Provider<UpdateProductActionMapper> updateProductActionMapperProvider;

  private final Provider<CashInActionMapper> cashInActionMapperProvider;

  private final Provider<CashOutActionMapper> cashOutActionMapperProvider;

  /**
   * The name leaves out SyncAction: the type is CreateCounterpartySyncActionMapper, the 30th
   * argument.
   */
  private final Provider<CreateCounterpartySyncActionMapper> createCounterpartyMapperProvider;

  private final Provider<DemandActionMapper> demandActionMapperProvider;

  /**
   * DemandActionMapper (31st) and DemandActionMapper2 (32nd) are distinct types with their own
   * providers, and both are resolved on every get(), so removing the binding for either breaks
   * construction.
   */
  private final Provider<DemandActionMapper2> demandActionMapper2Provider;

  private final Provider<AdvanceSyncActionMapper> advanceActionMapperProvider;

  /**
   * Same pattern as the demand pair: AdvanceSyncActionMapper (33rd) and AdvanceSyncActionMapper2
   * (34th) are separate types, and the field names drop the word Sync.
   */
  private final Provider<AdvanceSyncActionMapper2> advanceActionMapper2Provider;

  private final Provider<DemandRefundActionMapper> demandRefundActionMapperProvider;

  /**
   * AdvanceRefundSyncActionMapper is the 36th argument, after DemandRefundActionMapper (35th).
   * Both come from the actions package, unlike the realm-domain refund mappers from
   * universaloperation.
   */
  private final Provider<AdvanceRefundSyncActionMapper> advanceRefundActionMapperProvider;

  private final Provider<CloseShiftActionMapper> closeShiftActionMapperProvider;

  /**
   * No import names IGetSettingsDBUC, so under Java's rules the simple name resolves in this
   * class's own package, com.evdano.mobile.poscore.local. It is the 38th argument.
   */
  private final Provider<IGetSettingsDBUC> getSettingsDBUCProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  /**
   * The field is plural but the type, ICashierRepository from settings.database.cashiers, is
   * singular. It is the 40th argument, between the document numbers repo and the retail store data
   * repo, which both come from settings.remote.
   */
  private final Provider<ICashierRepository> cashiersRepositoryProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreDataRepoProvider;

  /**
   * IUpdateCounterpartyDebtUC comes from the shared_debt api package and is the 42nd argument, the
   * last non-mapper dependency before the realm-domain mappers.
   */
  private final Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtUCProvider;

  /**
   * UniversalOperationDemandRefundRealmDomainMapper (43rd) lives in the universaloperation package
   * together with the advance, advance-refund, debt-repayment and demand-refund realm mappers.
   */
  private final Provider<UniversalOperationDemandRefundRealmDomainMapper> universalOperationDemandRefundRealmDomainMapperProvider;

  /**
   * The field name suggests a realm-domain mapper, but the type is OperationRealmDemandMapper from
   * common.mappers, the 44th argument. Its refund counterpart at the 47th slot comes from
   * universaloperation instead.
   */
  private final Provider<OperationRealmDemandMapper> demandRealmDomainMapperProvider;

  private final Provider<AdvanceRealmDomainMapper> advanceRealmDomainMapperProvider;

  private final Provider<DebtRepaymentRealmDomainMapper> debtRepaymentRealmDomainMapperProvider;

  /**
   * Holds OperationRealmDemandRefundMapper, imported from universaloperation, not common.mappers.
   * It is the 47th argument.
   */
  private final Provider<OperationRealmDemandRefundMapper> demandRefundRealmDomainMapperProvider;

  private final Provider<AdvanceRefundRealmDomainMapper> advanceRefundRealmDomainMapperProvider;

  /**
   * Holds OperationRealmDrawerCashOperationMapper (49th). The name keeps only the drawer cash
   * operation part.
   */
  private final Provider<OperationRealmDrawerCashOperationMapper> drawerCashOperationMapperProvider;

  private final Provider<HistoryOperationRealmDomainMapper> historyOperationMapperProvider;

  /**
   * The last of the fifty-one dependencies and the only one from com.evdano.mobile.api besides
   * ISyncActionsRepository's package. It fills the final slot of both get() and newInstance.
   */
  private final Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider;

  /**
   * Only stores the references: it calls no provider and checks none for null. A null provider
   * therefore fails later, with a NullPointerException, the first time get() calls it.
   */
  public DataRepository3_Factory(Provider<Gson> gsonProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ExpenseMapper> expenseMapperProvider, Provider<ShiftMapper> shiftMapperProvider,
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
      Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtUCProvider,
      Provider<UniversalOperationDemandRefundRealmDomainMapper> universalOperationDemandRefundRealmDomainMapperProvider,
      Provider<OperationRealmDemandMapper> demandRealmDomainMapperProvider,
      Provider<AdvanceRealmDomainMapper> advanceRealmDomainMapperProvider,
      Provider<DebtRepaymentRealmDomainMapper> debtRepaymentRealmDomainMapperProvider,
      Provider<OperationRealmDemandRefundMapper> demandRefundRealmDomainMapperProvider,
      Provider<AdvanceRefundRealmDomainMapper> advanceRefundRealmDomainMapperProvider,
      Provider<OperationRealmDrawerCashOperationMapper> drawerCashOperationMapperProvider,
      Provider<HistoryOperationRealmDomainMapper> historyOperationMapperProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider) {
    // Every field is final, so each must be assigned here exactly once; leaving one out stops
    // compilation.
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
    this.sumMapperProvider = sumMapperProvider;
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
    this.updateCounterpartyDebtUCProvider = updateCounterpartyDebtUCProvider;
    this.universalOperationDemandRefundRealmDomainMapperProvider = universalOperationDemandRefundRealmDomainMapperProvider;
    this.demandRealmDomainMapperProvider = demandRealmDomainMapperProvider;
    this.advanceRealmDomainMapperProvider = advanceRealmDomainMapperProvider;
    this.debtRepaymentRealmDomainMapperProvider = debtRepaymentRealmDomainMapperProvider;
    this.demandRefundRealmDomainMapperProvider = demandRefundRealmDomainMapperProvider;
    this.advanceRefundRealmDomainMapperProvider = advanceRefundRealmDomainMapperProvider;
    this.drawerCashOperationMapperProvider = drawerCashOperationMapperProvider;
    this.historyOperationMapperProvider = historyOperationMapperProvider;
    this.getIncrementedNumberUCProvider = getIncrementedNumberUCProvider;
  }

  /**
   * Each call builds a new DataRepository3, and nothing in this class keeps or reuses the result,
   * so two calls return two separate repositories.
   */
  @Override
  public DataRepository3 get() {
    // Java evaluates arguments left to right, so gsonProvider is asked first and
    // getIncrementedNumberUCProvider last. If any provider throws, the later ones are never called
    // and no repository is built. Whatever a provider returns, null included, is passed on
    // unchecked.
    return newInstance(gsonProvider.get(), legalInformationRealmMapperProvider.get(), ioDispatcherProvider.get(), currentShiftMapperProvider.get(), auditEventMapperProvider.get(), assortmentMapperProvider.get(), productFolderMapperProvider.get(), configurationMapperProvider.get(), cardPaymentInfoMapperProvider.get(), idMapperProvider.get(), sumMapperProvider.get(), positionMapperProvider.get(), cashOperationMapperProvider.get(), expenseMapperProvider.get(), shiftMapperProvider.get(), orderMapperProvider.get(), counterpartyMapperProvider.get(), discountMapperProvider.get(), giftCardPaymentMapperProvider.get(), giftCardMapperProvider.get(), expenseCashOutMapperProvider.get(), syncActionsRepositoryProvider.get(), uploadingStatusMapperProvider.get(), counterpartyFastSyncFieldDomainRealmMapperProvider.get(), createProductActionMapperProvider.get(), openShiftActionMapperProvider.get(), updateProductActionMapperProvider.get(), cashInActionMapperProvider.get(), cashOutActionMapperProvider.get(), createCounterpartyMapperProvider.get(), demandActionMapperProvider.get(), demandActionMapper2Provider.get(), advanceActionMapperProvider.get(), advanceActionMapper2Provider.get(), demandRefundActionMapperProvider.get(), advanceRefundActionMapperProvider.get(), closeShiftActionMapperProvider.get(), getSettingsDBUCProvider.get(), documentNumbersRepoProvider.get(), cashiersRepositoryProvider.get(), retailStoreDataRepoProvider.get(), updateCounterpartyDebtUCProvider.get(), universalOperationDemandRefundRealmDomainMapperProvider.get(), demandRealmDomainMapperProvider.get(), advanceRealmDomainMapperProvider.get(), debtRepaymentRealmDomainMapperProvider.get(), demandRefundRealmDomainMapperProvider.get(), advanceRefundRealmDomainMapperProvider.get(), drawerCashOperationMapperProvider.get(), historyOperationMapperProvider.get(), getIncrementedNumberUCProvider.get());
  }

  /**
   * Static entry point that forwards its fifty-one providers to the constructor in the same order.
   * It adds no checks and no caching, so create(...).get() behaves exactly like calling get() on a
   * constructor-built factory.
   */
  public static DataRepository3_Factory create(Provider<Gson> gsonProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<IdMapper> idMapperProvider, Provider<SumMapper> sumMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ExpenseMapper> expenseMapperProvider, Provider<ShiftMapper> shiftMapperProvider,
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
      Provider<IUpdateCounterpartyDebtUC> updateCounterpartyDebtUCProvider,
      Provider<UniversalOperationDemandRefundRealmDomainMapper> universalOperationDemandRefundRealmDomainMapperProvider,
      Provider<OperationRealmDemandMapper> demandRealmDomainMapperProvider,
      Provider<AdvanceRealmDomainMapper> advanceRealmDomainMapperProvider,
      Provider<DebtRepaymentRealmDomainMapper> debtRepaymentRealmDomainMapperProvider,
      Provider<OperationRealmDemandRefundMapper> demandRefundRealmDomainMapperProvider,
      Provider<AdvanceRefundRealmDomainMapper> advanceRefundRealmDomainMapperProvider,
      Provider<OperationRealmDrawerCashOperationMapper> drawerCashOperationMapperProvider,
      Provider<HistoryOperationRealmDomainMapper> historyOperationMapperProvider,
      Provider<IGetIncrementedNumberUC> getIncrementedNumberUCProvider) {
    // Java generics are invariant, so a Provider of one type can't be passed where a Provider of
    // another type is expected. Since all fifty-one provided types differ by name, putting two of
    // these arguments in each other's slots fails to compile.
    return new DataRepository3_Factory(gsonProvider, legalInformationRealmMapperProvider, ioDispatcherProvider, currentShiftMapperProvider, auditEventMapperProvider, assortmentMapperProvider, productFolderMapperProvider, configurationMapperProvider, cardPaymentInfoMapperProvider, idMapperProvider, sumMapperProvider, positionMapperProvider, cashOperationMapperProvider, expenseMapperProvider, shiftMapperProvider, orderMapperProvider, counterpartyMapperProvider, discountMapperProvider, giftCardPaymentMapperProvider, giftCardMapperProvider, expenseCashOutMapperProvider, syncActionsRepositoryProvider, uploadingStatusMapperProvider, counterpartyFastSyncFieldDomainRealmMapperProvider, createProductActionMapperProvider, openShiftActionMapperProvider, updateProductActionMapperProvider, cashInActionMapperProvider, cashOutActionMapperProvider, createCounterpartyMapperProvider, demandActionMapperProvider, demandActionMapper2Provider, advanceActionMapperProvider, advanceActionMapper2Provider, demandRefundActionMapperProvider, advanceRefundActionMapperProvider, closeShiftActionMapperProvider, getSettingsDBUCProvider, documentNumbersRepoProvider, cashiersRepositoryProvider, retailStoreDataRepoProvider, updateCounterpartyDebtUCProvider, universalOperationDemandRefundRealmDomainMapperProvider, demandRealmDomainMapperProvider, advanceRealmDomainMapperProvider, debtRepaymentRealmDomainMapperProvider, demandRefundRealmDomainMapperProvider, advanceRefundRealmDomainMapperProvider, drawerCashOperationMapperProvider, historyOperationMapperProvider, getIncrementedNumberUCProvider);
  }

  /**
   * Takes ready-made values instead of providers, so it can build a DataRepository3 with no
   * provider involved. get() goes through it too, so both paths end in the same single constructor
   * call.
   */
  public static DataRepository3 newInstance(Gson gson, LegalInformationRealmMapper legalInformationRealmMapper,
      CoroutineDispatcher ioDispatcher, CurrentShiftMapper currentShiftMapper,
      AuditEventMapper auditEventMapper, AssortmentMapper assortmentMapper,
      ProductFolderMapper productFolderMapper, ConfigurationMapper configurationMapper,
      CardPaymentInfoMapper cardPaymentInfoMapper, IdMapper idMapper, SumMapper sumMapper,
      PositionDomainRealmMapper positionMapper, CashOperationMapper cashOperationMapper,
      ExpenseMapper expenseMapper, ShiftMapper shiftMapper, OrderDomainRealmMapper orderMapper,
      CounterpartyRealmDomainMapper counterpartyMapper, DiscountRealmDomainMapper discountMapper,
      GiftCardPaymentRealmDomainMapper giftCardPaymentMapper, GiftCardPaymentMapper giftCardMapper,
      ExpenseCashOutMapper expenseCashOutMapper, ISyncActionsRepository syncActionsRepository,
      UploadStatusDomainMapper uploadingStatusMapper,
      CounterpartyFastSyncFieldDomainRealmMapper counterpartyFastSyncFieldDomainRealmMapper,
      CreateProductActionMapper createProductActionMapper,
      OpenShiftActionMapper openShiftActionMapper,
      UpdateProductActionMapper updateProductActionMapper,
      CashInActionMapper cashInActionMapper, CashOutActionMapper cashOutActionMapper,
      CreateCounterpartySyncActionMapper createCounterpartyMapper,
      DemandActionMapper demandActionMapper, DemandActionMapper2 demandActionMapper2,
      AdvanceSyncActionMapper advanceActionMapper, AdvanceSyncActionMapper2 advanceActionMapper2,
      DemandRefundActionMapper demandRefundActionMapper,
      AdvanceRefundSyncActionMapper advanceRefundActionMapper,
      CloseShiftActionMapper closeShiftActionMapper, IGetSettingsDBUC getSettingsDBUC,
      IDocumentNumbersRepo documentNumbersRepo, ICashierRepository cashiersRepository,
      IRetailStoreDataRepo retailStoreDataRepo, IUpdateCounterpartyDebtUC updateCounterpartyDebtUC,
      UniversalOperationDemandRefundRealmDomainMapper universalOperationDemandRefundRealmDomainMapper,
      OperationRealmDemandMapper demandRealmDomainMapper,
      AdvanceRealmDomainMapper advanceRealmDomainMapper,
      DebtRepaymentRealmDomainMapper debtRepaymentRealmDomainMapper,
      OperationRealmDemandRefundMapper demandRefundRealmDomainMapper,
      AdvanceRefundRealmDomainMapper advanceRefundRealmDomainMapper,
      OperationRealmDrawerCashOperationMapper drawerCashOperationMapper,
      HistoryOperationRealmDomainMapper historyOperationMapper,
      IGetIncrementedNumberUC getIncrementedNumberUC) {
    // Passes the fifty-one values by position to DataRepository3's constructor in the order get()
    // received them. If that constructor's parameter list changes order or types, this call must
    // change with it, or it either stops compiling or, where one value fits two slots, quietly
    // passes arguments to the wrong parameters.
    return new DataRepository3(gson, legalInformationRealmMapper, ioDispatcher, currentShiftMapper, auditEventMapper, assortmentMapper, productFolderMapper, configurationMapper, cardPaymentInfoMapper, idMapper, sumMapper, positionMapper, cashOperationMapper, expenseMapper, shiftMapper, orderMapper, counterpartyMapper, discountMapper, giftCardPaymentMapper, giftCardMapper, expenseCashOutMapper, syncActionsRepository, uploadingStatusMapper, counterpartyFastSyncFieldDomainRealmMapper, createProductActionMapper, openShiftActionMapper, updateProductActionMapper, cashInActionMapper, cashOutActionMapper, createCounterpartyMapper, demandActionMapper, demandActionMapper2, advanceActionMapper, advanceActionMapper2, demandRefundActionMapper, advanceRefundActionMapper, closeShiftActionMapper, getSettingsDBUC, documentNumbersRepo, cashiersRepository, retailStoreDataRepo, updateCounterpartyDebtUC, universalOperationDemandRefundRealmDomainMapper, demandRealmDomainMapper, advanceRealmDomainMapper, debtRepaymentRealmDomainMapper, demandRefundRealmDomainMapper, advanceRefundRealmDomainMapper, drawerCashOperationMapper, historyOperationMapper, getIncrementedNumberUC);
  }
}
