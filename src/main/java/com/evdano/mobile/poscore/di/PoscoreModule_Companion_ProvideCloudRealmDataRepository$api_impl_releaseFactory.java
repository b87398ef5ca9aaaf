/*
 * Builds the RealmDataRepository that the cloud setup of PoscoreModule supplies, as a Dagger
 * Factory. The constructor, or the static create method that wraps it, stores one Provider for
 * each of the 29 dependencies. Each get() then reads all of those providers and passes their
 * values to the static provide method. That method forwards them, in the same order, to
 * PoscoreModule.Companion and rejects a null result. The class holds no state beyond the final
 * provider fields, so get() can be called repeatedly, and each call reaches the module method
 * again.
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
 * Implements Factory so a component can ask for a RealmDataRepository without knowing its 29
 * dependencies. This class never caches the repository, so any reuse of a single instance has to
 * come from outside it.
 */
public final class PoscoreModule_Companion_ProvideCloudRealmDataRepository$api_impl_releaseFactory implements Factory<RealmDataRepository> {
  /**
   * Supplies the Gson instance handed to the repository as its first argument; the field order
   * here mirrors the parameter order of the provide method.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the CoroutineDispatcher that the module method receives as ioDispatcher, the second
   * argument of every call.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentShiftMapper> currentShiftMapperProvider;

  private final Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider;

  private final Provider<AuditEventMapper> auditEventMapperProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<ProductFolderMapper> productFolderMapperProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  /**
   * The field name drops the type's DomainRealm wording: this provider yields a
   * CashboxDomainRealmMapper, and it lands in the cashboxMapper parameter.
   */
  private final Provider<CashboxDomainRealmMapper> cashboxMapperProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<PositionDomainRealmMapper> positionMapperProvider;

  private final Provider<CashOperationMapper> cashOperationMapperProvider;

  private final Provider<ShiftMapper> shiftMapperProvider;

  private final Provider<OrderDomainRealmMapper> orderMapperProvider;

  private final Provider<ExpenseMapper> expenseMapperProvider;

  private final Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider;

  private final Provider<DiscountRealmDomainMapper> discountMapperProvider;

  /**
   * Holds a GiftCardPaymentRealmDomainMapper despite the shorter name, while
   * giftCardMapperProvider below holds GiftCardPaymentMapper; the two are distinct types and both
   * are passed on.
   */
  private final Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider;

  /**
   * Yields GiftCardPaymentMapper, which reaches the module method as giftCardMapper, the argument
   * right after giftCardPaymentMapper.
   */
  private final Provider<GiftCardPaymentMapper> giftCardMapperProvider;

  private final Provider<SettingsMapper> settingsMapperProvider;

  /**
   * Named for store settings but typed as RemoteSettingsLegacyMapper; it feeds the
   * storeSettingsLegacyMapper parameter, so rename by type, not by this name.
   */
  private final Provider<RemoteSettingsLegacyMapper> storeSettingsLegacyMapperProvider;

  private final Provider<CompanySettingsLegacyMapper> companySettingsLegacyMapperProvider;

  private final Provider<RemoteWithLocalSettingsApplier> remoteWithLocalSettingsApplierProvider;

  private final Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider;

  /**
   * Unlike its neighbours this provider yields a repository, ISyncActionsRepository, rather than a
   * mapper, and the repository being built receives it as a dependency.
   */
  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  private final Provider<UniversalOperationRealmDomainMapper> universalOperationMapperProvider;

  private final Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider;

  /**
   * Last provider in every argument list; it becomes the final parameter of both get() and the
   * module call.
   */
  private final Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider;

  /**
   * Takes one provider per dependency, in the same order as the module method's parameters. It
   * calls none of them, so nothing is resolved until get() runs.
   */
  public PoscoreModule_Companion_ProvideCloudRealmDataRepository$api_impl_releaseFactory(
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<CashboxDomainRealmMapper> cashboxMapperProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider,
      Provider<OrderDomainRealmMapper> orderMapperProvider,
      Provider<ExpenseMapper> expenseMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider,
      Provider<DiscountRealmDomainMapper> discountMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardMapperProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<RemoteSettingsLegacyMapper> storeSettingsLegacyMapperProvider,
      Provider<CompanySettingsLegacyMapper> companySettingsLegacyMapperProvider,
      Provider<RemoteWithLocalSettingsApplier> remoteWithLocalSettingsApplierProvider,
      Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<UniversalOperationRealmDomainMapper> universalOperationMapperProvider,
      Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider,
      Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider) {
    // Each provider is only stored; the assignments run in the order they are declared and do not
    // check for null, so a null provider fails later, inside get().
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
    this.expenseMapperProvider = expenseMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
    this.discountMapperProvider = discountMapperProvider;
    this.giftCardPaymentMapperProvider = giftCardPaymentMapperProvider;
    this.giftCardMapperProvider = giftCardMapperProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.storeSettingsLegacyMapperProvider = storeSettingsLegacyMapperProvider;
    this.companySettingsLegacyMapperProvider = companySettingsLegacyMapperProvider;
    this.remoteWithLocalSettingsApplierProvider = remoteWithLocalSettingsApplierProvider;
    this.expenseCashOutMapperProvider = expenseCashOutMapperProvider;
    this.syncActionsRepositoryProvider = syncActionsRepositoryProvider;
    this.universalOperationMapperProvider = universalOperationMapperProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
    this.counterpartyFastSyncFieldDomainRealmMapperProvider = counterpartyFastSyncFieldDomainRealmMapperProvider;
  }

  /**
   * Factory extends the Provider contract, so get() is the single entry point a component uses to
   * obtain the repository.
   */
  @Override
  public RealmDataRepository get() {
    // Java evaluates these arguments left to right, so providers are asked in declaration order,
    // Gson first. If any provider throws, the later ones are not asked and the module method is
    // not reached. Every call asks all 29 providers again, so a provider that yields a fresh value
    // each time gives the new repository fresh dependencies.
    return provideCloudRealmDataRepository$api_impl_release(gsonProvider.get(), ioDispatcherProvider.get(), currentShiftMapperProvider.get(), legalInformationRealmMapperProvider.get(), auditEventMapperProvider.get(), assortmentMapperProvider.get(), productFolderMapperProvider.get(), configurationMapperProvider.get(), cardPaymentInfoMapperProvider.get(), cashboxMapperProvider.get(), idMapperProvider.get(), positionMapperProvider.get(), cashOperationMapperProvider.get(), shiftMapperProvider.get(), orderMapperProvider.get(), expenseMapperProvider.get(), counterpartyMapperProvider.get(), discountMapperProvider.get(), giftCardPaymentMapperProvider.get(), giftCardMapperProvider.get(), settingsMapperProvider.get(), storeSettingsLegacyMapperProvider.get(), companySettingsLegacyMapperProvider.get(), remoteWithLocalSettingsApplierProvider.get(), expenseCashOutMapperProvider.get(), syncActionsRepositoryProvider.get(), universalOperationMapperProvider.get(), uploadingStatusMapperProvider.get(), counterpartyFastSyncFieldDomainRealmMapperProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor, in the same order, and
   * returns a new factory; it neither shares nor reuses earlier factories.
   */
  public static PoscoreModule_Companion_ProvideCloudRealmDataRepository$api_impl_releaseFactory create(
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentShiftMapper> currentShiftMapperProvider,
      Provider<LegalInformationRealmMapper> legalInformationRealmMapperProvider,
      Provider<AuditEventMapper> auditEventMapperProvider,
      Provider<AssortmentMapper> assortmentMapperProvider,
      Provider<ProductFolderMapper> productFolderMapperProvider,
      Provider<ConfigurationMapper> configurationMapperProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<CashboxDomainRealmMapper> cashboxMapperProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<PositionDomainRealmMapper> positionMapperProvider,
      Provider<CashOperationMapper> cashOperationMapperProvider,
      Provider<ShiftMapper> shiftMapperProvider, Provider<OrderDomainRealmMapper> orderMapperProvider,
      Provider<ExpenseMapper> expenseMapperProvider,
      Provider<CounterpartyRealmDomainMapper> counterpartyMapperProvider,
      Provider<DiscountRealmDomainMapper> discountMapperProvider,
      Provider<GiftCardPaymentRealmDomainMapper> giftCardPaymentMapperProvider,
      Provider<GiftCardPaymentMapper> giftCardMapperProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<RemoteSettingsLegacyMapper> storeSettingsLegacyMapperProvider,
      Provider<CompanySettingsLegacyMapper> companySettingsLegacyMapperProvider,
      Provider<RemoteWithLocalSettingsApplier> remoteWithLocalSettingsApplierProvider,
      Provider<ExpenseCashOutMapper> expenseCashOutMapperProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<UniversalOperationRealmDomainMapper> universalOperationMapperProvider,
      Provider<UploadStatusDomainMapper> uploadingStatusMapperProvider,
      Provider<CounterpartyFastSyncFieldDomainRealmMapper> counterpartyFastSyncFieldDomainRealmMapperProvider) {
    // Arguments pass straight through to the constructor; every parameter has a distinct type, so
    // a swapped pair would fail to compile rather than wire the wrong mapper.
    return new PoscoreModule_Companion_ProvideCloudRealmDataRepository$api_impl_releaseFactory(gsonProvider, ioDispatcherProvider, currentShiftMapperProvider, legalInformationRealmMapperProvider, auditEventMapperProvider, assortmentMapperProvider, productFolderMapperProvider, configurationMapperProvider, cardPaymentInfoMapperProvider, cashboxMapperProvider, idMapperProvider, positionMapperProvider, cashOperationMapperProvider, shiftMapperProvider, orderMapperProvider, expenseMapperProvider, counterpartyMapperProvider, discountMapperProvider, giftCardPaymentMapperProvider, giftCardMapperProvider, settingsMapperProvider, storeSettingsLegacyMapperProvider, companySettingsLegacyMapperProvider, remoteWithLocalSettingsApplierProvider, expenseCashOutMapperProvider, syncActionsRepositoryProvider, universalOperationMapperProvider, uploadingStatusMapperProvider, counterpartyFastSyncFieldDomainRealmMapperProvider);
  }

  /**
   * Static variant that takes already-resolved dependencies instead of providers, so code holding
   * plain instances can build the repository without any Provider; get() also goes through this
   * method.
   */
  public static RealmDataRepository provideCloudRealmDataRepository$api_impl_release(
      Gson gson, CoroutineDispatcher ioDispatcher, CurrentShiftMapper currentShiftMapper,
      LegalInformationRealmMapper legalInformationRealmMapper, AuditEventMapper auditEventMapper,
      AssortmentMapper assortmentMapper, ProductFolderMapper productFolderMapper,
      ConfigurationMapper configurationMapper, CardPaymentInfoMapper cardPaymentInfoMapper,
      CashboxDomainRealmMapper cashboxMapper, IdMapper idMapper,
      PositionDomainRealmMapper positionMapper, CashOperationMapper cashOperationMapper,
      ShiftMapper shiftMapper, OrderDomainRealmMapper orderMapper, ExpenseMapper expenseMapper,
      CounterpartyRealmDomainMapper counterpartyMapper, DiscountRealmDomainMapper discountMapper,
      GiftCardPaymentRealmDomainMapper giftCardPaymentMapper,
      GiftCardPaymentMapper giftCardMapper, SettingsMapper settingsMapper,
      RemoteSettingsLegacyMapper storeSettingsLegacyMapper,
      CompanySettingsLegacyMapper companySettingsLegacyMapper,
      RemoteWithLocalSettingsApplier remoteWithLocalSettingsApplier,
      ExpenseCashOutMapper expenseCashOutMapper, ISyncActionsRepository syncActionsRepository,
      UniversalOperationRealmDomainMapper universalOperationMapper,
      UploadStatusDomainMapper uploadingStatusMapper,
      CounterpartyFastSyncFieldDomainRealmMapper counterpartyFastSyncFieldDomainRealmMapper) {
    // Delegates to PoscoreModule.Companion, which holds the actual construction.
    // checkNotNullFromProvides throws a NullPointerException if that method returns null, so every
    // caller of this method receives either a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(PoscoreModule.Companion.provideCloudRealmDataRepository$api_impl_release(gson, ioDispatcher, currentShiftMapper, legalInformationRealmMapper, auditEventMapper, assortmentMapper, productFolderMapper, configurationMapper, cardPaymentInfoMapper, cashboxMapper, idMapper, positionMapper, cashOperationMapper, shiftMapper, orderMapper, expenseMapper, counterpartyMapper, discountMapper, giftCardPaymentMapper, giftCardMapper, settingsMapper, storeSettingsLegacyMapper, companySettingsLegacyMapper, remoteWithLocalSettingsApplier, expenseCashOutMapper, syncActionsRepository, universalOperationMapper, uploadingStatusMapper, counterpartyFastSyncFieldDomainRealmMapper));
  }
}
