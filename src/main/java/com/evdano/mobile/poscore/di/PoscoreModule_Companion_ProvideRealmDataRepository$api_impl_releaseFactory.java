/*
 * Supplies a RealmDataRepository on demand by feeding thirty dependency providers into the
 * companion-object provider method of PoscoreModule. The constructor, or the static create method
 * that wraps it, only stores one Provider per dependency, and nothing is resolved at that point.
 * Each call to get pulls one value from every provider, in the order the fields are declared, and
 * passes them by position to the static provide method. That method forwards them to
 * PoscoreModule.Companion and rejects a null result through Dagger's Preconditions, so get either
 * returns a non-null repository or throws. The only state is the final provider fields, which are
 * set once in the constructor.
 */
package com.evdano.mobile.poscore.di;

import com.google.gson.Gson;
import com.evdano.mobile.api.database.ISyncActionsRepository;
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper;
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper;
import com.evdano.mobile.poscore.common.mappers.CashboxDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.CompanySettingsLegacyMapper;
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper;
import com.evdano.mobile.poscore.common.mappers.CounterpartyFastSyncFieldDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper;
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.ExpenseMapper;
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper;
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.common.mappers.OrderDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper;
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper;
import com.evdano.mobile.poscore.common.mappers.RemoteSettingsLegacyMapper;
import com.evdano.mobile.poscore.common.mappers.RemoteWithLocalSettingsApplier;
import com.evdano.mobile.poscore.common.mappers.SettingsMapper;
import com.evdano.mobile.poscore.common.mappers.ShiftMapper;
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper;
import com.evdano.mobile.poscore.common.mappers.actions.ExpenseCashOutMapper;
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationRealmDomainMapper;
import com.evdano.mobile.poscore.local.RealmDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory so the graph can use it as a Provider of RealmDataRepository; the
 * class is final and holds only final references.
 */
public final class PoscoreModule_Companion_ProvideRealmDataRepository$api_impl_releaseFactory implements Factory<RealmDataRepository> {
  /**
   * Each of the thirty Provider fields is resolved only when get runs, so building the factory
   * never triggers construction of the mappers, the Gson instance or the dispatcher.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Its value is passed through unchanged as the second argument; this class places no constraint
   * on which dispatcher the graph binds here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentShiftMapper> currentShiftMapperProvider;

  private final Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider;

  private final Provider<AuditEventMapper> auditEventMapperProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<ProductFolderMapper> productFolderMapperProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<CashboxDomainRealmMapper> cashboxMapperProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<PositionDomainRealmMapper> positionMapperProvider;

  private final Provider<CashOperationMapper> cashOperationMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<OrderDomainRealmMapper> orderMapperProvider;

  private final Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider;

  private final Provider<DiscountRealmDomainMapper> discountMapperProvider;

  private final Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider;

  private final Provider<GiftCardPaymentMapper> giftCardMapperProvider;

  private final Provider<SettingsMapper> settingsMapperProvider;

  /**
   * Holds a RemoteSettingsLegacyMapper and fills the twenty-first argument of the module method,
   * between the settings mapper and the company settings legacy mapper.
   */
  private final Provider<RemoteSettingsLegacyMapper> storeSettingsLegacyMapperProvider;

  private final Provider<CompanySettingsLegacyMapper> companySettingsLegacyMapperProvider;

  private final Provider<RemoteWithLocalSettingsApplier> remoteWithLocalSettingsApplierProvider;

  private final Provider<ExpenseMapper> expenseMapperProvider;

  private final Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider;

  /**
   * Passed as the twenty-sixth argument, between the expense cash-out mapper and the universal
   * operation mapper.
   */
  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  private final Provider<UniversalOperationRealmDomainMapper> universalOperationMapperProvider;

  /**
   * This field and the next have the same type, UploadStatusDomainMapper, so the compiler cannot
   * catch them being swapped; only their position, twenty-eighth and twenty-ninth, keeps them
   * apart in the constructor, in get and in the module call.
   */
  private final Provider<UploadStatusDomainMapper> uploadStatusMapperProvider;

  /**
   * Bound to the same type as the previous provider; whether both resolve to one instance or two
   * depends on the graph's bindings, not on this class.
   */
  private final Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider;

  private final Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider;

  /**
   * Stores each provider as given without calling get or checking for null, so a null provider
   * only surfaces later, as a NullPointerException when get dereferences it. Parameter order must
   * match create and the static provide method.
   */
  public PoscoreModule_Companion_ProvideRealmDataRepository$api_impl_releaseFactory(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<CashboxDomainRealmMapper> cashboxMapperProvider, Provider<IdMapper> idMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider,
      Provider<OrderDomainRealmMapper> orderMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider,
      Provider<DiscountRealmDomainMapper> discountMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardMapperProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<RemoteSettingsLegacyMapper> storeSettingsLegacyMapperProvider,
      Provider<CompanySettingsLegacyMapper> companySettingsLegacyMapperProvider,
      Provider<RemoteWithLocalSettingsApplier> remoteWithLocalSettingsApplierProvider,
      Provider<ExpenseMapper> expenseMapperProvider,
      Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<UniversalOperationRealmDomainMapper> universalOperationMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider,
      Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider) {
    // Assignments are one-to-one in declaration order; the fields are final, so this is the only
    // place they are set.
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentShiftMapperProvider = currentShiftMapperProvider;
    this.legalInformationRealmMapperProvider = legalInformationRealmMapperProvider;
    this.auditEventMapperProvider = auditEventMapperProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
    this.productFolderMapperProvider = productFolderMapperProvider;
    this.configurationMapperProvider = configurationMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.cashboxMapperProvider = cashboxMapperProvider;
    this.idMapperProvider = idMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.cashOperationMapperProvider = cashOperationMapperProvider;
    this.shiftMapperProvider = shiftMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
    this.giftCardMapperProvider = giftCardMapperProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.storeSettingsLegacyMapperProvider = storeSettingsLegacyMapperProvider;
    this.companySettingsLegacyMapperProvider = companySettingsLegacyMapperProvider;
    this.remoteWithLocalSettingsApplierProvider = remoteWithLocalSettingsApplierProvider;
    this.expenseMapperProvider = expenseMapperProvider;
    this.expenseCashOutMapperProvider = expenseCashOutMapperProvider;
    this.syncActionsRepositoryProvider = syncActionsRepositoryProvider;
    this.universalOperationMapperProvider = universalOperationMapperProvider;
    // The two UploadStatusDomainMapper providers are assigned by position; exchanging these two
    // lines would still compile and would silently swap the mappers the repository receives.
    this.uploadStatusMapperProvider = uploadStatusMapperProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
    this.counterpartyFastSyncFieldDomainRealmMapperProvider = counterpartyFastSyncFieldDomainRealmMapperProvider;
  }

  /**
   * Does no caching of its own: each call asks every provider again and calls the module method
   * again, so any sharing of the resulting repository comes from how the providers and the
   * surrounding graph scope it.
   */
  @Override
  public RealmDataRepository get() {
    // Providers are dereferenced left to right in field order before the static method runs, so if
    // one throws, later providers are never asked and no repository is built. For example, a
    // failure in expenseMapperProvider, the twenty-fourth, leaves the last six unresolved.
    return provideRealmDataRepository$api_impl_release(gsonProvider.get(), ioDispatcherProvider.get(), currentShiftMapperProvider.get(), legalInformationRealmMapperProvider.get(), auditEventMapperProvider.get(), assortmentMapperProvider.get(), productFolderMapperProvider.get(), configurationMapperProvider.get(), cardPaymentInfoMapperProvider.get(), cashboxMapperProvider.get(), idMapperProvider.get(), positionMapperProvider.get(), cashOperationMapperProvider.get(), shiftMapperProvider.get(), orderMapperProvider.get(), counterpartyMapperProvider.get(), discountMapperProvider.get(), giftCardPaymentMapperProvider.get(), giftCardMapperProvider.get(), settingsMapperProvider.get(), storeSettingsLegacyMapperProvider.get(), companySettingsLegacyMapperProvider.get(), remoteWithLocalSettingsApplierProvider.get(), expenseMapperProvider.get(), expenseCashOutMapperProvider.get(), syncActionsRepositoryProvider.get(), universalOperationMapperProvider.get(), uploadStatusMapperProvider.get(), uploadingStatusMapperProvider.get(), counterpartyFastSyncFieldDomainRealmMapperProvider.get());
  }

  /**
   * Static entry point that takes the same thirty providers in the same order as the constructor
   * and wraps them without further work or validation.
   */
  public static PoscoreModule_Companion_ProvideRealmDataRepository$api_impl_releaseFactory create(
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<CashboxDomainRealmMapper> cashboxMapperProvider, Provider<IdMapper> idMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider,
      Provider<OrderDomainRealmMapper> orderMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider,
      Provider<DiscountRealmDomainMapper> discountMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardMapperProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<RemoteSettingsLegacyMapper> storeSettingsLegacyMapperProvider,
      Provider<CompanySettingsLegacyMapper> companySettingsLegacyMapperProvider,
      Provider<RemoteWithLocalSettingsApplier> remoteWithLocalSettingsApplierProvider,
      Provider<ExpenseMapper> expenseMapperProvider,
      Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<UniversalOperationRealmDomainMapper> universalOperationMapperProvider,
      Provider<UploadStatusDomainMapper> uploadStatusMapperProvider,
      Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider,
      Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider) {
    // Argument order here mirrors the constructor signature exactly; a reordering between two
    // parameters of the same type would still compile.
    return new PoscoreModule_Companion_ProvideRealmDataRepository$api_impl_releaseFactory(gsonProvider, ioDispatcherProvider, currentShiftMapperProvider, legalInformationRealmMapperProvider, auditEventMapperProvider, assortmentMapperProvider, productFolderMapperProvider, configurationMapperProvider, cardPaymentInfoMapperProvider, cashboxMapperProvider, idMapperProvider, positionMapperProvider, cashOperationMapperProvider, shiftMapperProvider, orderMapperProvider, counterpartyMapperProvider, discountMapperProvider, giftCardPaymentMapperProvider, giftCardMapperProvider, settingsMapperProvider, storeSettingsLegacyMapperProvider, companySettingsLegacyMapperProvider, remoteWithLocalSettingsApplierProvider, expenseMapperProvider, expenseCashOutMapperProvider, syncActionsRepositoryProvider, universalOperationMapperProvider, uploadStatusMapperProvider, uploadingStatusMapperProvider, counterpartyFastSyncFieldDomainRealmMapperProvider);
  }

  /**
   * Usable without a factory instance when all dependencies are already at hand, building a
   * repository directly from concrete values; it applies the same null check on the result as get.
   */
  public static RealmDataRepository provideRealmDataRepository$api_impl_release(Gson gson,
      CoroutineDispatcher ioDispatcher, CurrentShiftMapper currentShiftMapper,
      LegalInformationRealmMapper legalInformationRealmMapper, AuditEventMapper auditEventMapper,
      AssortmentMapper assortmentMapper, ProductFolderMapper productFolderMapper,
      ConfigurationMapper configurationMapper, CardPaymentInfoMapper cardPaymentInfoMapper,
      CashboxDomainRealmMapper cashboxMapper, IdMapper idMapper,
      PositionDomainRealmMapper positionMapper, CashOperationMapper cashOperationMapper,
      ShiftMapper shiftMapper, OrderDomainRealmMapper orderMapper,
      CounterpartyRealmDomainMapper counterpartyMapper, DiscountRealmDomainMapper discountMapper,
      GiftCardPaymentRealmDomainMapper giftCardPaymentMapper,
      GiftCardPaymentMapper giftCardMapper, SettingsMapper settingsMapper,
      RemoteSettingsLegacyMapper storeSettingsLegacyMapper,
      CompanySettingsLegacyMapper companySettingsLegacyMapper,
      RemoteWithLocalSettingsApplier remoteWithLocalSettingsApplier,
      ExpenseMapper expenseMapper, ExpenseCashOutMapper expenseCashOutMapper,
      ISyncActionsRepository syncActionsRepository,
      UniversalOperationRealmDomainMapper universalOperationMapper,
      UploadStatusDomainMapper uploadStatusMapper,
      UploadStatusDomainMapper uploadingStatusMapper,
      CounterpartyFastSyncFieldDomainRealmMapper counterpartyFastSyncFieldDomainRealmMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields a null repository. The arguments are forwarded untouched and in the same
    // positional order, including the two UploadStatusDomainMapper values as twenty-eighth and
    // twenty-ninth.
    return Preconditions.checkNotNullFromProvides(PoscoreModule.Companion.provideRealmDataRepository$api_impl_release(gson, ioDispatcher, currentShiftMapper, legalInformationRealmMapper, auditEventMapper, assortmentMapper, productFolderMapper, configurationMapper, cardPaymentInfoMapper, cashboxMapper, idMapper, positionMapper, cashOperationMapper, shiftMapper, orderMapper, counterpartyMapper, discountMapper, giftCardPaymentMapper, giftCardMapper, settingsMapper, storeSettingsLegacyMapper, companySettingsLegacyMapper, remoteWithLocalSettingsApplier, expenseMapper, expenseCashOutMapper, syncActionsRepository, universalOperationMapper, uploadStatusMapper, uploadingStatusMapper, counterpartyFastSyncFieldDomainRealmMapper));
  }
}
