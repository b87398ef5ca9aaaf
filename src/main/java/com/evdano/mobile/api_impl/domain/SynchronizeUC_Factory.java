/*
 * Assembles SynchronizeUC from 27 dependencies: analytics, logging and an error mapper;
 * repositories for cheques, sync timestamps, code validation state and retail store state; a
 * status trigger; and many download, upload, migration and number-update use cases. The
 * constructor and create only capture providers, and nothing is resolved until get. get asks every
 * provider for a value and passes the results by position to newInstance, which forwards them
 * unchanged to the SynchronizeUC constructor. Parameter order is therefore a contract shared by
 * the constructor, create, get, newInstance and SynchronizeUC, and all five must change together.
 */
package com.evdano.mobile.api_impl.domain;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.api.SynchronizeStatusTrigger;
import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository;
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper;
import com.evdano.mobile.api_impl.domain.usecases.ICalculateBundleStocksUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadAssortmentsUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadConfigurationUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadDiscountsUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadLegalInformationUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadOrdersUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadProductFoldersUC;
import com.evdano.mobile.api_impl.domain.usecases.IDownloadSettingsUC;
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC;
import com.evdano.mobile.api_impl.domain.usecases.IMainMigrationUC;
import com.evdano.mobile.api_impl.domain.usecases.ISyncNotificationConfigUC;
import com.evdano.mobile.api_impl.domain.usecases.IUpdateAdvanceNumbersUC;
import com.evdano.mobile.api_impl.domain.usecases.IUpdateSaleNumbersUC;
import com.evdano.mobile.api_impl.domain.usecases.IUploadAuditEventsUC;
import com.evdano.mobile.api_impl.domain.usecases.action.ISyncActionsUCNew;
import com.evdano.mobile.api_impl.domain.usecases.action.ISyncOfflineCheckMarksUC;
import com.evdano.mobile.api_impl.domain.usecases.counterparty.IDownloadCounterpartiesFastUC;
import com.evdano.mobile.api_impl.domain.usecases.counterparty.IDownloadCounterpartiesFullUC;
import com.evdano.mobile.datacart.IChequeRepositorySimple;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository;
import com.evdano.mobile.sharedconfiguration.IDownloadTogglesUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so the component can treat this object as a source of
 * SynchronizeUC and call get whenever one is needed. The class applies no scoping of its own, so
 * repeated get calls produce separate SynchronizeUC objects.
 */
public final class SynchronizeUC_Factory implements Factory<SynchronizeUC> {
  /**
   * Fields are declared in constructor parameter order, which makes it easy to check that get
   * feeds each provider into the matching newInstance slot.
   */
  private final Provider<IUniversalAnalytics> analyticsProvider;

  /**
   * Unlike most dependencies here, the error mapper is requested by its concrete class rather than
   * by an interface. Any binding for it must therefore supply a SyncErrorMapper or a subclass.
   */
  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<IChequeRepositorySimple> chequeRepositoryProvider;

  private final Provider<ISyncTimestampRepository> timestampRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Migration, offline check marks, advance numbers and synced actions are separate use cases that
   * the factory treats identically. The order in which they are resolved here says nothing about
   * the order in which SynchronizeUC uses them.
   */
  private final Provider<IMainMigrationUC> mainMigrationUCProvider;

  private final Provider<ISyncOfflineCheckMarksUC> syncOfflineCheckMarksUCProvider;

  private final Provider<IUpdateAdvanceNumbersUC> updateAdvanceNumbersUCProvider;

  private final Provider<ISyncActionsUCNew> syncActionsUCNewProvider;

  private final Provider<ICalculateBundleStocksUC> calculateBundleStocksUCProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  /**
   * Like every dependency, the upload-status and sale-number use cases are resolved only when get
   * runs. A failure in their own construction therefore appears at get time, not when the factory
   * is created.
   */
  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IUpdateSaleNumbersUC> updateSaleNumbersUCProvider;

  private final Provider<IUploadAuditEventsUC> uploadAuditEventsUCProvider;

  private final Provider<IDownloadCounterpartiesFastUC> downloadCounterpartiesFastUCProvider;

  /**
   * Despite its shorter name, this field holds the provider for the full counterparty download,
   * IDownloadCounterpartiesFullUC. The fast variant is the field just above it.
   */
  private final Provider<IDownloadCounterpartiesFullUC> downloadCounterpartiesUCProvider;

  private final Provider<IDownloadDiscountsUC> downloadDiscountsUCProvider;

  private final Provider<IDownloadOrdersUC> downloadOrdersUCProvider;

  private final Provider<IDownloadSettingsUC> downloadSettingsUCProvider;

  private final Provider<IDownloadAssortmentsUC> downloadAssortmentsUCProvider;

  private final Provider<IDownloadLegalInformationUC> downloadLegalInformationUCProvider;

  private final Provider<IDownloadProductFoldersUC> downloadProductFoldersUCProvider;

  /**
   * The download use cases from discounts through configuration form the longest run in the list.
   * Removing one means deleting its field, its parameter in both the constructor and create, its
   * get call and its newInstance parameter.
   */
  private final Provider<IDownloadConfigurationUC> downloadConfigurationUCProvider;

  /**
   * The status trigger is also requested by concrete class rather than by interface. It and the
   * providers after it are the last ones resolved in get.
   */
  private final Provider<SynchronizeStatusTrigger> synchronizeStatusTriggerProvider;

  private final Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider;

  private final Provider<ISyncNotificationConfigUC> syncNotificationConfigUCProvider;

  /**
   * The toggles use case is the final argument in every parameter list. A dependency appended
   * after it must go at the end of all of them to keep positions aligned.
   */
  private final Provider<IDownloadTogglesUC> downloadTogglesUCProvider;

  /**
   * Stores the providers exactly as given, with no null checks and no calls to get. A null
   * provider only shows up as a NullPointerException the first time get runs.
   */
  public SynchronizeUC_Factory(Provider<IUniversalAnalytics> analyticsProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<IChequeRepositorySimple> chequeRepositoryProvider,
      Provider<ISyncTimestampRepository> timestampRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<IMainMigrationUC> mainMigrationUCProvider,
      Provider<ISyncOfflineCheckMarksUC> syncOfflineCheckMarksUCProvider,
      Provider<IUpdateAdvanceNumbersUC> updateAdvanceNumbersUCProvider,
      Provider<ISyncActionsUCNew> syncActionsUCNewProvider,
      Provider<ICalculateBundleStocksUC> calculateBundleStocksUCProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IUpdateSaleNumbersUC> updateSaleNumbersUCProvider,
      Provider<IUploadAuditEventsUC> uploadAuditEventsUCProvider,
      Provider<IDownloadCounterpartiesFastUC> downloadCounterpartiesFastUCProvider,
      Provider<IDownloadCounterpartiesFullUC> downloadCounterpartiesUCProvider,
      Provider<IDownloadDiscountsUC> downloadDiscountsUCProvider,
      Provider<IDownloadOrdersUC> downloadOrdersUCProvider,
      Provider<IDownloadSettingsUC> downloadSettingsUCProvider,
      Provider<IDownloadAssortmentsUC> downloadAssortmentsUCProvider,
      Provider<IDownloadLegalInformationUC> downloadLegalInformationUCProvider,
      Provider<IDownloadProductFoldersUC> downloadProductFoldersUCProvider,
      Provider<IDownloadConfigurationUC> downloadConfigurationUCProvider,
      Provider<SynchronizeStatusTrigger> synchronizeStatusTriggerProvider,
      Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider,
      Provider<ISyncNotificationConfigUC> syncNotificationConfigUCProvider,
      Provider<IDownloadTogglesUC> downloadTogglesUCProvider) {
    // Every field is final and set once here, so the factory does not change after construction
    // and its get can be called any number of times.
    this.analyticsProvider = analyticsProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.mainMigrationUCProvider = mainMigrationUCProvider;
    this.syncOfflineCheckMarksUCProvider = syncOfflineCheckMarksUCProvider;
    this.updateAdvanceNumbersUCProvider = updateAdvanceNumbersUCProvider;
    this.syncActionsUCNewProvider = syncActionsUCNewProvider;
    this.calculateBundleStocksUCProvider = calculateBundleStocksUCProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.updateSaleNumbersUCProvider = updateSaleNumbersUCProvider;
    this.uploadAuditEventsUCProvider = uploadAuditEventsUCProvider;
    this.downloadCounterpartiesFastUCProvider = downloadCounterpartiesFastUCProvider;
    this.downloadCounterpartiesUCProvider = downloadCounterpartiesUCProvider;
    this.downloadDiscountsUCProvider = downloadDiscountsUCProvider;
    this.downloadOrdersUCProvider = downloadOrdersUCProvider;
    this.downloadSettingsUCProvider = downloadSettingsUCProvider;
    this.downloadAssortmentsUCProvider = downloadAssortmentsUCProvider;
    this.downloadLegalInformationUCProvider = downloadLegalInformationUCProvider;
    this.downloadProductFoldersUCProvider = downloadProductFoldersUCProvider;
    this.downloadConfigurationUCProvider = downloadConfigurationUCProvider;
    this.synchronizeStatusTriggerProvider = synchronizeStatusTriggerProvider;
    this.retailStoreStateRepositoryProvider = retailStoreStateRepositoryProvider;
    this.syncNotificationConfigUCProvider = syncNotificationConfigUCProvider;
    this.downloadTogglesUCProvider = downloadTogglesUCProvider;
  }

  /**
   * Arguments are evaluated left to right, so providers are resolved from analytics through
   * toggles. If any get throws, the providers after it are not called and no SynchronizeUC is
   * built. Each call resolves all 27 again, so unscoped dependencies are created anew for every
   * SynchronizeUC.
   */
  @Override
  public SynchronizeUC get() {
    return newInstance(analyticsProvider.get(), errorMapperProvider.get(), chequeRepositoryProvider.get(), timestampRepositoryProvider.get(), writeLogUCProvider.get(), mainMigrationUCProvider.get(), syncOfflineCheckMarksUCProvider.get(), updateAdvanceNumbersUCProvider.get(), syncActionsUCNewProvider.get(), calculateBundleStocksUCProvider.get(), codeValidationStateRepositoryProvider.get(), getErrorUploadStatusUCProvider.get(), updateSaleNumbersUCProvider.get(), uploadAuditEventsUCProvider.get(), downloadCounterpartiesFastUCProvider.get(), downloadCounterpartiesUCProvider.get(), downloadDiscountsUCProvider.get(), downloadOrdersUCProvider.get(), downloadSettingsUCProvider.get(), downloadAssortmentsUCProvider.get(), downloadLegalInformationUCProvider.get(), downloadProductFoldersUCProvider.get(), downloadConfigurationUCProvider.get(), synchronizeStatusTriggerProvider.get(), retailStoreStateRepositoryProvider.get(), syncNotificationConfigUCProvider.get(), downloadTogglesUCProvider.get());
  }

  /**
   * Static alternative to the constructor that does no work beyond forwarding the same 27
   * providers in the same order.
   */
  public static SynchronizeUC_Factory create(Provider<IUniversalAnalytics> analyticsProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<IChequeRepositorySimple> chequeRepositoryProvider,
      Provider<ISyncTimestampRepository> timestampRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<IMainMigrationUC> mainMigrationUCProvider,
      Provider<ISyncOfflineCheckMarksUC> syncOfflineCheckMarksUCProvider,
      Provider<IUpdateAdvanceNumbersUC> updateAdvanceNumbersUCProvider,
      Provider<ISyncActionsUCNew> syncActionsUCNewProvider,
      Provider<ICalculateBundleStocksUC> calculateBundleStocksUCProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IUpdateSaleNumbersUC> updateSaleNumbersUCProvider,
      Provider<IUploadAuditEventsUC> uploadAuditEventsUCProvider,
      Provider<IDownloadCounterpartiesFastUC> downloadCounterpartiesFastUCProvider,
      Provider<IDownloadCounterpartiesFullUC> downloadCounterpartiesUCProvider,
      Provider<IDownloadDiscountsUC> downloadDiscountsUCProvider,
      Provider<IDownloadOrdersUC> downloadOrdersUCProvider,
      Provider<IDownloadSettingsUC> downloadSettingsUCProvider,
      Provider<IDownloadAssortmentsUC> downloadAssortmentsUCProvider,
      Provider<IDownloadLegalInformationUC> downloadLegalInformationUCProvider,
      Provider<IDownloadProductFoldersUC> downloadProductFoldersUCProvider,
      Provider<IDownloadConfigurationUC> downloadConfigurationUCProvider,
      Provider<SynchronizeStatusTrigger> synchronizeStatusTriggerProvider,
      Provider<IRetailStoreStateRepository> retailStoreStateRepositoryProvider,
      Provider<ISyncNotificationConfigUC> syncNotificationConfigUCProvider,
      Provider<IDownloadTogglesUC> downloadTogglesUCProvider) {
    return new SynchronizeUC_Factory(analyticsProvider, errorMapperProvider, chequeRepositoryProvider, timestampRepositoryProvider, writeLogUCProvider, mainMigrationUCProvider, syncOfflineCheckMarksUCProvider, updateAdvanceNumbersUCProvider, syncActionsUCNewProvider, calculateBundleStocksUCProvider, codeValidationStateRepositoryProvider, getErrorUploadStatusUCProvider, updateSaleNumbersUCProvider, uploadAuditEventsUCProvider, downloadCounterpartiesFastUCProvider, downloadCounterpartiesUCProvider, downloadDiscountsUCProvider, downloadOrdersUCProvider, downloadSettingsUCProvider, downloadAssortmentsUCProvider, downloadLegalInformationUCProvider, downloadProductFoldersUCProvider, downloadConfigurationUCProvider, synchronizeStatusTriggerProvider, retailStoreStateRepositoryProvider, syncNotificationConfigUCProvider, downloadTogglesUCProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build SynchronizeUC outside Dagger from
   * hand-made objects. It adds no validation, so null arguments pass straight into the
   * SynchronizeUC constructor.
   */
  public static SynchronizeUC newInstance(IUniversalAnalytics analytics,
      SyncErrorMapper errorMapper, IChequeRepositorySimple chequeRepository,
      ISyncTimestampRepository timestampRepository, IWriteLogUC writeLogUC,
      IMainMigrationUC mainMigrationUC, ISyncOfflineCheckMarksUC syncOfflineCheckMarksUC,
      IUpdateAdvanceNumbersUC updateAdvanceNumbersUC, ISyncActionsUCNew syncActionsUCNew,
      ICalculateBundleStocksUC calculateBundleStocksUC,
      ICodeValidationStateRepository codeValidationStateRepository,
      IGetErrorUploadStatusUC getErrorUploadStatusUC, IUpdateSaleNumbersUC updateSaleNumbersUC,
      IUploadAuditEventsUC uploadAuditEventsUC,
      IDownloadCounterpartiesFastUC downloadCounterpartiesFastUC,
      IDownloadCounterpartiesFullUC downloadCounterpartiesUC,
      IDownloadDiscountsUC downloadDiscountsUC, IDownloadOrdersUC downloadOrdersUC,
      IDownloadSettingsUC downloadSettingsUC, IDownloadAssortmentsUC downloadAssortmentsUC,
      IDownloadLegalInformationUC downloadLegalInformationUC,
      IDownloadProductFoldersUC downloadProductFoldersUC,
      IDownloadConfigurationUC downloadConfigurationUC,
      SynchronizeStatusTrigger synchronizeStatusTrigger,
      IRetailStoreStateRepository retailStoreStateRepository,
      ISyncNotificationConfigUC syncNotificationConfigUC,
      IDownloadTogglesUC downloadTogglesUC) {
    // All 27 parameter types are distinct, so a misordered argument here or in get fails to
    // compile as a type error instead of passing the wrong dependency.
    return new SynchronizeUC(analytics, errorMapper, chequeRepository, timestampRepository, writeLogUC, mainMigrationUC, syncOfflineCheckMarksUC, updateAdvanceNumbersUC, syncActionsUCNew, calculateBundleStocksUC, codeValidationStateRepository, getErrorUploadStatusUC, updateSaleNumbersUC, uploadAuditEventsUC, downloadCounterpartiesFastUC, downloadCounterpartiesUC, downloadDiscountsUC, downloadOrdersUC, downloadSettingsUC, downloadAssortmentsUC, downloadLegalInformationUC, downloadProductFoldersUC, downloadConfigurationUC, synchronizeStatusTrigger, retailStoreStateRepository, syncNotificationConfigUC, downloadTogglesUC);
  }
}
