/*
 * Builds SynchronizeUC instances for Dagger by holding one javax.inject.Provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor or the static
 * create method stores the 25 providers. get then calls each provider and hands the results to
 * newInstance, which invokes the SynchronizeUC constructor directly. newInstance can also be
 * called on its own with ready-made dependencies, without any providers. The only state kept
 * between calls is the stored providers, so every get call produces a fresh SynchronizeUC.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISyncTimestampRepository;
import com.evdano.mobile.pos.usecase.sync.action.ISyncActionsUC;
import com.evdano.mobile.pos.usecase.sync.action.ISyncOfflineCheckMarksUC;
import com.evdano.mobile.pos.usecase.sync.calculatebundlestocks.ICalculateBundleStocksUC;
import com.evdano.mobile.pos.usecase.sync.counterparty.IDownloadCounterpartiesFastUC;
import com.evdano.mobile.pos.usecase.sync.counterparty.IDownloadCounterpartiesFullUC;
import com.evdano.mobile.pos.usecase.sync.error.IGetErrorUploadStatusUC;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;
import com.evdano.mobile.pos.usecase.sync.updateadvancenumbers.IUpdateAdvanceNumbersUC;
import com.evdano.mobile.pos.usecase.sync.updatesalenumbers.IUpdateSaleNumbersUC;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the dependency graph use this object as a
 * Provider<SynchronizeUC>. The class keeps no cached instance, so any reuse of a SynchronizeUC has
 * to come from scoping applied outside it.
 */
public final class SynchronizeUC_Factory implements Factory<SynchronizeUC> {
  /**
   * Each field holds an unresolved provider rather than the dependency itself, so no dependency is
   * obtained until get runs. The fields are final and are set once in the constructor.
   */
  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IAppPreferences> preferencesProvider;

  private final Provider<ISyncTimestampRepository> timestampRepositoryProvider;

  private final Provider<LogApi> msLogApiProvider;

  /**
   * From here through the configuration download field, each provider supplies a sub use case that
   * SynchronizeUC receives as a constructor argument. Their order in get matters only because Java
   * evaluates arguments left to right, which fixes the order in which the providers are called.
   */
  private final Provider<ISyncOfflineCheckMarksUC> syncOfflineCheckMarksUCProvider;

  private final Provider<IUpdateSaleNumbersUC> updateSaleNumbersUCProvider;

  private final Provider<IUpdateAdvanceNumbersUC> updateAdvanceNumbersUCProvider;

  private final Provider<ISyncActionsUC> syncActionsUCProvider;

  private final Provider<IDownloadAssortmentsUC> downloadAssortmentsUCProvider;

  /**
   * Despite the shorter name, this provider supplies the full counterparty download use case
   * (IDownloadCounterpartiesFullUC). The fast variant is held in the next field, and SynchronizeUC
   * receives both.
   */
  private final Provider<IDownloadCounterpartiesFullUC> downloadCounterpartiesUCProvider;

  private final Provider<IDownloadCounterpartiesFastUC> downloadCounterpartiesFastUCProvider;

  private final Provider<IDownloadDiscountsUC> downloadDiscountsUCProvider;

  private final Provider<IDownloadOrdersUC> downloadOrdersUCProvider;

  private final Provider<IDownloadSettingsUC> downloadSettingsUCProvider;

  private final Provider<IDownloadLegalInformationUC> downloadLegalInformationUCProvider;

  private final Provider<ICalculateBundleStocksUC> calculateBundleStocksUCProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  private final Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider;

  private final Provider<IUploadAuditEventsUC> uploadAuditEventsUCProvider;

  private final Provider<IDownloadProductFoldersUC> downloadProductFoldersUCProvider;

  private final Provider<SynchronizeStatusTrigger> synchronizeStatusTriggerProvider;

  private final Provider<IDownloadConfigurationUC> downloadConfigurationUCProvider;

  /**
   * Stores the providers without calling them, so building the factory touches no dependency. The
   * parameter order mirrors the SynchronizeUC constructor, which keeps the positional argument
   * lists in get, create and newInstance aligned with it.
   */
  public SynchronizeUC_Factory(Provider<IUniversalAnalytics> analyticsProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<ISyncTimestampRepository> timestampRepositoryProvider, Provider<LogApi> msLogApiProvider,
      Provider<ISyncOfflineCheckMarksUC> syncOfflineCheckMarksUCProvider,
      Provider<IUpdateSaleNumbersUC> updateSaleNumbersUCProvider,
      Provider<IUpdateAdvanceNumbersUC> updateAdvanceNumbersUCProvider,
      Provider<ISyncActionsUC> syncActionsUCProvider,
      Provider<IDownloadAssortmentsUC> downloadAssortmentsUCProvider,
      Provider<IDownloadCounterpartiesFullUC> downloadCounterpartiesUCProvider,
      Provider<IDownloadCounterpartiesFastUC> downloadCounterpartiesFastUCProvider,
      Provider<IDownloadDiscountsUC> downloadDiscountsUCProvider,
      Provider<IDownloadOrdersUC> downloadOrdersUCProvider,
      Provider<IDownloadSettingsUC> downloadSettingsUCProvider,
      Provider<IDownloadLegalInformationUC> downloadLegalInformationUCProvider,
      Provider<ICalculateBundleStocksUC> calculateBundleStocksUCProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IUploadAuditEventsUC> uploadAuditEventsUCProvider,
      Provider<IDownloadProductFoldersUC> downloadProductFoldersUCProvider,
      Provider<SynchronizeStatusTrigger> synchronizeStatusTriggerProvider,
      Provider<IDownloadConfigurationUC> downloadConfigurationUCProvider) {
    // These are plain assignments with no null checks. A null provider is accepted here and fails
    // only later, with a NullPointerException, when get calls it.
    this.analyticsProvider = analyticsProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
    this.msLogApiProvider = msLogApiProvider;
    this.syncOfflineCheckMarksUCProvider = syncOfflineCheckMarksUCProvider;
    this.updateSaleNumbersUCProvider = updateSaleNumbersUCProvider;
    this.updateAdvanceNumbersUCProvider = updateAdvanceNumbersUCProvider;
    this.syncActionsUCProvider = syncActionsUCProvider;
    this.downloadAssortmentsUCProvider = downloadAssortmentsUCProvider;
    this.downloadCounterpartiesUCProvider = downloadCounterpartiesUCProvider;
    this.downloadCounterpartiesFastUCProvider = downloadCounterpartiesFastUCProvider;
    this.downloadDiscountsUCProvider = downloadDiscountsUCProvider;
    this.downloadOrdersUCProvider = downloadOrdersUCProvider;
    this.downloadSettingsUCProvider = downloadSettingsUCProvider;
    this.downloadLegalInformationUCProvider = downloadLegalInformationUCProvider;
    this.calculateBundleStocksUCProvider = calculateBundleStocksUCProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.getErrorUploadStatusUCProvider = getErrorUploadStatusUCProvider;
    this.uploadAuditEventsUCProvider = uploadAuditEventsUCProvider;
    this.downloadProductFoldersUCProvider = downloadProductFoldersUCProvider;
    this.synchronizeStatusTriggerProvider = synchronizeStatusTriggerProvider;
    this.downloadConfigurationUCProvider = downloadConfigurationUCProvider;
  }

  @Override
  public SynchronizeUC get() {
    // Calls all 25 providers, left to right, on every invocation, so each new SynchronizeUC
    // receives whatever instance each provider returns at that moment. If any provider throws, the
    // providers after it are not called, no SynchronizeUC is built, and the exception reaches the
    // caller of get.
    return newInstance(analyticsProvider.get(), errorMapperProvider.get(), dataRepositoryProvider.get(), chequeRepositoryProvider.get(), preferencesProvider.get(), timestampRepositoryProvider.get(), msLogApiProvider.get(), syncOfflineCheckMarksUCProvider.get(), updateSaleNumbersUCProvider.get(), updateAdvanceNumbersUCProvider.get(), syncActionsUCProvider.get(), downloadAssortmentsUCProvider.get(), downloadCounterpartiesUCProvider.get(), downloadCounterpartiesFastUCProvider.get(), downloadDiscountsUCProvider.get(), downloadOrdersUCProvider.get(), downloadSettingsUCProvider.get(), downloadLegalInformationUCProvider.get(), calculateBundleStocksUCProvider.get(), codeValidationStateRepositoryProvider.get(), getErrorUploadStatusUCProvider.get(), uploadAuditEventsUCProvider.get(), downloadProductFoldersUCProvider.get(), synchronizeStatusTriggerProvider.get(), downloadConfigurationUCProvider.get());
  }

  /**
   * Static alternative to the constructor. It forwards the same 25 providers in the same order and
   * adds no checks or caching, so create(...) and new SynchronizeUC_Factory(...) give equivalent
   * factories.
   */
  public static SynchronizeUC_Factory create(Provider<IUniversalAnalytics> analyticsProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAppPreferences> preferencesProvider,
      Provider<ISyncTimestampRepository> timestampRepositoryProvider, Provider<LogApi> msLogApiProvider,
      Provider<ISyncOfflineCheckMarksUC> syncOfflineCheckMarksUCProvider,
      Provider<IUpdateSaleNumbersUC> updateSaleNumbersUCProvider,
      Provider<IUpdateAdvanceNumbersUC> updateAdvanceNumbersUCProvider,
      Provider<ISyncActionsUC> syncActionsUCProvider,
      Provider<IDownloadAssortmentsUC> downloadAssortmentsUCProvider,
      Provider<IDownloadCounterpartiesFullUC> downloadCounterpartiesUCProvider,
      Provider<IDownloadCounterpartiesFastUC> downloadCounterpartiesFastUCProvider,
      Provider<IDownloadDiscountsUC> downloadDiscountsUCProvider,
      Provider<IDownloadOrdersUC> downloadOrdersUCProvider,
      Provider<IDownloadSettingsUC> downloadSettingsUCProvider,
      Provider<IDownloadLegalInformationUC> downloadLegalInformationUCProvider,
      Provider<ICalculateBundleStocksUC> calculateBundleStocksUCProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<IGetErrorUploadStatusUC> getErrorUploadStatusUCProvider,
      Provider<IUploadAuditEventsUC> uploadAuditEventsUCProvider,
      Provider<IDownloadProductFoldersUC> downloadProductFoldersUCProvider,
      Provider<SynchronizeStatusTrigger> synchronizeStatusTriggerProvider,
      Provider<IDownloadConfigurationUC> downloadConfigurationUCProvider) {
    return new SynchronizeUC_Factory(analyticsProvider, errorMapperProvider, dataRepositoryProvider, chequeRepositoryProvider, preferencesProvider, timestampRepositoryProvider, msLogApiProvider, syncOfflineCheckMarksUCProvider, updateSaleNumbersUCProvider, updateAdvanceNumbersUCProvider, syncActionsUCProvider, downloadAssortmentsUCProvider, downloadCounterpartiesUCProvider, downloadCounterpartiesFastUCProvider, downloadDiscountsUCProvider, downloadOrdersUCProvider, downloadSettingsUCProvider, downloadLegalInformationUCProvider, calculateBundleStocksUCProvider, codeValidationStateRepositoryProvider, getErrorUploadStatusUCProvider, uploadAuditEventsUCProvider, downloadProductFoldersUCProvider, synchronizeStatusTriggerProvider, downloadConfigurationUCProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the SynchronizeUC constructor with them
   * unchanged. Because every argument is positional, adding, removing or reordering a
   * SynchronizeUC constructor parameter needs the same change here, in get, in create, in the
   * constructor and in the fields.
   */
  public static SynchronizeUC newInstance(IUniversalAnalytics analytics, SyncErrorMapper errorMapper,
      IDataRepository dataRepository, IChequeRepository chequeRepository,
      IAppPreferences preferences, ISyncTimestampRepository timestampRepository,
      LogApi msLogApi, ISyncOfflineCheckMarksUC syncOfflineCheckMarksUC,
      IUpdateSaleNumbersUC updateSaleNumbersUC,
      IUpdateAdvanceNumbersUC updateAdvanceNumbersUC, ISyncActionsUC syncActionsUC,
      IDownloadAssortmentsUC downloadAssortmentsUC,
      IDownloadCounterpartiesFullUC downloadCounterpartiesUC,
      IDownloadCounterpartiesFastUC downloadCounterpartiesFastUC,
      IDownloadDiscountsUC downloadDiscountsUC, IDownloadOrdersUC downloadOrdersUC,
      IDownloadSettingsUC downloadSettingsUC,
      IDownloadLegalInformationUC downloadLegalInformationUC,
      ICalculateBundleStocksUC calculateBundleStocksUC,
      ICodeValidationStateRepository codeValidationStateRepository,
      IGetErrorUploadStatusUC getErrorUploadStatusUC,
      IUploadAuditEventsUC uploadAuditEventsUC,
      IDownloadProductFoldersUC downloadProductFoldersUC,
      SynchronizeStatusTrigger synchronizeStatusTrigger,
      IDownloadConfigurationUC downloadConfigurationUC) {
    // Always allocates a new SynchronizeUC. Nothing is reused between calls, even when the same
    // dependency instances are passed in.
    return new SynchronizeUC(analytics, errorMapper, dataRepository, chequeRepository, preferences, timestampRepository, msLogApi, syncOfflineCheckMarksUC, updateSaleNumbersUC, updateAdvanceNumbersUC, syncActionsUC, downloadAssortmentsUC, downloadCounterpartiesUC, downloadCounterpartiesFastUC, downloadDiscountsUC, downloadOrdersUC, downloadSettingsUC, downloadLegalInformationUC, calculateBundleStocksUC, codeValidationStateRepository, getErrorUploadStatusUC, uploadAuditEventsUC, downloadProductFoldersUC, synchronizeStatusTrigger, downloadConfigurationUC);
  }
}
