/*
 * Wires the sync feature's domain layer for Dagger by mapping each use-case interface to its
 * implementation, so consumers depend only on interfaces. Some interfaces come from the api
 * package and the rest from api_impl, but all of them are bound here. Nearly every binding is an
 * unscoped @Binds, so an instance lives as long as its implementation's own scope allows; only the
 * two status bindings are marked @Singleton. The one runtime choice is the configuration download,
 * which the companion resolves from the feature toggles in ModuleConfiguration.
 */
package com.evdano.mobile.feature_sync.di

import com.evdano.mobile.api.IDeleteStoredActionUC
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IIsNumberToRewriteUC
import com.evdano.mobile.api.IParseCounterUC
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.api.ISendSyncActionUCNew
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.api.SynchronizeStatusSourceNew
import com.evdano.mobile.api.SynchronizeStatusTriggerNew
import com.evdano.mobile.api_impl.domain.DeleteStoredActionUC
import com.evdano.mobile.api_impl.domain.GetIncrementedNumberUC
import com.evdano.mobile.api_impl.domain.IsNumberToRewriteUC
import com.evdano.mobile.api_impl.domain.ParseCounterUC
import com.evdano.mobile.api_impl.domain.RequestSyncUC
import com.evdano.mobile.api_impl.domain.SynchronizeUC
import com.evdano.mobile.api_impl.domain.syncstatustrigger.SynchronizeStatusFlow
import com.evdano.mobile.api_impl.domain.usecases.CalculateBundleStocksUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadAssortmentsUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadConfigurationUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadConfigurationUC2
import com.evdano.mobile.api_impl.domain.usecases.DownloadDiscountsUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadLegalInformationUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadOrdersUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadProductFoldersUC
import com.evdano.mobile.api_impl.domain.usecases.DownloadSettingsUC
import com.evdano.mobile.api_impl.domain.usecases.GetErrorUploadStatusUC
import com.evdano.mobile.api_impl.domain.usecases.ICalculateBundleStocksUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadAssortmentsUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadConfigurationUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadDiscountsUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadLegalInformationUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadOrdersUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadProductFoldersUC
import com.evdano.mobile.api_impl.domain.usecases.IDownloadSettingsUC
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.api_impl.domain.usecases.IMainMigrationUC
import com.evdano.mobile.api_impl.domain.usecases.IPayloadMigrationUC
import com.evdano.mobile.api_impl.domain.usecases.ISubscribeForFastSyncUC
import com.evdano.mobile.api_impl.domain.usecases.ISyncNotificationConfigUC
import com.evdano.mobile.api_impl.domain.usecases.IUpdateAdvanceNumbersUC
import com.evdano.mobile.api_impl.domain.usecases.IUpdateSaleNumbersUC
import com.evdano.mobile.api_impl.domain.usecases.IUploadAuditEventsUC
import com.evdano.mobile.api_impl.domain.usecases.MainMigrationUC
import com.evdano.mobile.api_impl.domain.usecases.PayloadMigrationUC
import com.evdano.mobile.api_impl.domain.usecases.SubscribeForFastSyncUC
import com.evdano.mobile.api_impl.domain.usecases.SyncNotificationConfigUC
import com.evdano.mobile.api_impl.domain.usecases.UpdateAdvanceNumbersUCNew
import com.evdano.mobile.api_impl.domain.usecases.UpdateSaleNumbersUC
import com.evdano.mobile.api_impl.domain.usecases.UploadAuditEventsUC
import com.evdano.mobile.api_impl.domain.usecases.action.ClearSyncedActionsUC
import com.evdano.mobile.api_impl.domain.usecases.action.DeleteSyncActionUC
import com.evdano.mobile.api_impl.domain.usecases.action.IClearSyncedActionsUC
import com.evdano.mobile.api_impl.domain.usecases.action.IDeleteSyncActionUC
import com.evdano.mobile.api_impl.domain.usecases.action.IPersistLimitReachedErrorUC
import com.evdano.mobile.api_impl.domain.usecases.action.IReadActionsUC
import com.evdano.mobile.api_impl.domain.usecases.action.IReadSyncActionsUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.ISyncActionsUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.ISyncOfflineCheckMarksUC
import com.evdano.mobile.api_impl.domain.usecases.action.IUpdateOperationSyncStatusUC
import com.evdano.mobile.api_impl.domain.usecases.action.IUpdateSyncActionStatusUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.PersistLimitReachedErrorUC
import com.evdano.mobile.api_impl.domain.usecases.action.ReadActionsUC
import com.evdano.mobile.api_impl.domain.usecases.action.ReadSyncActionsUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.SendSyncActionUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.SyncActionsUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.SyncOfflineCheckMarksUC
import com.evdano.mobile.api_impl.domain.usecases.action.UpdateOperationSyncStatusUC
import com.evdano.mobile.api_impl.domain.usecases.action.UpdateSyncActionStatusUCNew
import com.evdano.mobile.api_impl.domain.usecases.counterparty.DownloadCounterpartiesFastUC
import com.evdano.mobile.api_impl.domain.usecases.counterparty.DownloadCounterpartiesFullUC
import com.evdano.mobile.api_impl.domain.usecases.counterparty.IDownloadCounterpartiesFastUC
import com.evdano.mobile.api_impl.domain.usecases.counterparty.IDownloadCounterpartiesFullUC
import com.evdano.mobile.configuration.ModuleConfiguration

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface DomainModule {

    companion object {

        // Picks the configuration download implementation by the fiscal API feature toggle
        @Provides
        fun bindDownloadConfigurationUC(
            downloadConfigurationUC: DownloadConfigurationUC,
            downloadConfigurationUC2: DownloadConfigurationUC2,
            moduleConfiguration: ModuleConfiguration,
        ): IDownloadConfigurationUC =
            if (moduleConfiguration.featureToggles.isFiscalApiEnabled) {
                // With the toggle on, DownloadConfigurationUC2 serves every
                // IDownloadConfigurationUC injection. The method is unscoped, so the toggle is
                // read again on each resolution rather than once.
                downloadConfigurationUC2
            } else {
                // With the toggle off, DownloadConfigurationUC is returned. Both implementations
                // are parameters, so Dagger must be able to build each one even though only one is
                // used.
                downloadConfigurationUC
            }

    }

    @[Binds Singleton]
    fun synchronizeSource(synchronizeStatusFlow: SynchronizeStatusFlow): SynchronizeStatusSourceNew

    @[Binds Singleton]
    fun synchronizeTrigger(synchronizeStatusFlow: SynchronizeStatusFlow): SynchronizeStatusTriggerNew

    @Binds
    fun getIncrementedNumberUC(uc: GetIncrementedNumberUC): IGetIncrementedNumberUC

    @Binds
    fun isNumberToRewriteUC(uc: IsNumberToRewriteUC): IIsNumberToRewriteUC

    @Binds
    fun parseCounterUC(uc: ParseCounterUC): IParseCounterUC

    /**
     * Dagger ignores method names, so the New in this name has no effect; only the parameter and
     * return types form the binding.
     */
    @Binds
    fun syncOfflineCheckMarksUCNew(syncOfflineCheckMarksUC: SyncOfflineCheckMarksUC): ISyncOfflineCheckMarksUC

    @Binds
    fun bindUpdateSaleNumbersUC(updateSaleNumbersUC: UpdateSaleNumbersUC): IUpdateSaleNumbersUC

    /**
     * Binds the New implementation to the plain IUpdateAdvanceNumbersUC, so every injection of
     * that interface receives UpdateAdvanceNumbersUCNew.
     */
    @Binds
    fun bindUpdateAdvanceNumbersUCNew(updateAdvanceNumbersUCNew: UpdateAdvanceNumbersUCNew): IUpdateAdvanceNumbersUC

    /**
     * The downloads for settings, folders, assortments and discounts that start here are
     * one-to-one mappings, with no selection logic unlike the configuration download.
     */
    @Binds
    fun bindDownloadSettingsUC(downloadSettingsUC: DownloadSettingsUC): IDownloadSettingsUC

    @Binds
    fun bindDownloadProductFoldersUC(downloadProductFoldersUC: DownloadProductFoldersUC): IDownloadProductFoldersUC

    @Binds
    fun bindDownloadAssortmentsUC(downloadAssortmentsUC: DownloadAssortmentsUC): IDownloadAssortmentsUC

    @Binds
    fun bindDownloadDiscountsUC(downloadDiscountsUC: DownloadDiscountsUC): IDownloadDiscountsUC

    /**
     * The fast and full counterparty downloads are distinct interfaces, so each caller picks one
     * by type instead of through a switch here.
     */
    @Binds
    fun bindDownloadCounterpartiesFastUC(downloadCounterpartiesFastUC: DownloadCounterpartiesFastUC): IDownloadCounterpartiesFastUC

    @Binds
    fun bindDownloadCounterpartiesFullUC(downloadCounterpartiesFullUC: DownloadCounterpartiesFullUC): IDownloadCounterpartiesFullUC

    @Binds
    fun bindDownloadOrdersUC(downloadOrdersUC: DownloadOrdersUC): IDownloadOrdersUC

    /**
     * IRequestSyncUC and ISynchronizeUC are declared in the api package rather than api_impl,
     * while their implementations come from api_impl.
     */
    @Binds
    fun bindRequestSyncUC(uc: RequestSyncUC): IRequestSyncUC

    @Binds
    fun synchronizeUC(synchronizeUC: SynchronizeUC): ISynchronizeUC

    /**
     * ReadActionsUC is bound apart from ReadSyncActionsUCNew further down; the two interfaces are
     * distinct types, and neither is injected in place of the other.
     */
    @Binds
    fun bindReadActionUC(readActionsUC: ReadActionsUC): IReadActionsUC

    @Binds
    fun bindGetErrorUploadStatusUC(getErrorUploadStatusUC: GetErrorUploadStatusUC): IGetErrorUploadStatusUC

    @Binds
    fun bindDeleteStoredActionUC(deleteStoredActionUC: DeleteStoredActionUC): IDeleteStoredActionUC

    @Binds
    fun bindClearSyncedActionsUC(clearSyncedActionsUC: ClearSyncedActionsUC): IClearSyncedActionsUC

    @Binds
    fun bindCalculateBundleStocksUC(calculateBundleStocksUC: CalculateBundleStocksUC): ICalculateBundleStocksUC

    @Binds
    fun bindDeleteSyncActionUC(deleteSyncActionUC: DeleteSyncActionUC): IDeleteSyncActionUC

    @Binds
    fun bindDownloadLegalInformationUC(downloadLegalInformationUC: DownloadLegalInformationUC): IDownloadLegalInformationUC

    @Binds
    fun bindUploadAuditEventsUC(uploadAuditEventsUC: UploadAuditEventsUC): IUploadAuditEventsUC

    @Binds
    fun bindUpdateOperationSyncStatusUC(updateOperationSyncStatusUC: UpdateOperationSyncStatusUC): IUpdateOperationSyncStatusUC

    /**
     * The two migration use cases are bound separately; any order in which they run is set by
     * their callers, not by this module.
     */
    @Binds
    fun bindMainMigrationUC(mainMigrationUC: MainMigrationUC): IMainMigrationUC

    @Binds
    fun bindPayloadMigrationUC(payloadMigrationUC: PayloadMigrationUC): IPayloadMigrationUC

    /**
     * The New action group starts here, with separate bindings for reading, sending, status
     * updates and the combined sync. ISendSyncActionUCNew is the only one of these interfaces
     * declared in the api package.
     */
    @Binds
    fun bindReadSyncActionsUCNew(readSyncActionsUCNew: ReadSyncActionsUCNew): IReadSyncActionsUCNew

    @Binds
    fun bindSendSyncActionUCNew(sendSyncActionUCNew: SendSyncActionUCNew): ISendSyncActionUCNew

    @Binds
    fun bindUpdateSyncActionStatusUCNew(updateSyncActionStatusUCNew: UpdateSyncActionStatusUCNew): IUpdateSyncActionStatusUCNew

    @Binds
    fun bindSyncActionsUCNew(syncActionsUCNew: SyncActionsUCNew): ISyncActionsUCNew

    /**
     * This binding adds no scope, so any subscription that SubscribeForFastSyncUC holds lasts only
     * as long as its own scope allows.
     */
    @Binds
    fun bindSubscribeForFastSync(useCase: SubscribeForFastSyncUC): ISubscribeForFastSyncUC

    @Binds
    fun bindSyncNotificationConfigUC(syncNotificationConfigUC: SyncNotificationConfigUC): ISyncNotificationConfigUC

    /**
     * The parameter is named syncActionsUCNew, but Dagger binds by type, so
     * PersistLimitReachedErrorUC is what serves IPersistLimitReachedErrorUC.
     */
    @Binds
    fun bindPersistLimitReachedErrorUC(syncActionsUCNew: PersistLimitReachedErrorUC): IPersistLimitReachedErrorUC

}
