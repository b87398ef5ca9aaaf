/*
 * Runs one data synchronization pass as a fixed chain of stages: local migration and upload stages
 * run first, and unless the sync type is UploadOnly, the cheque is cleared and download stages
 * follow. Each stage is wrapped in start and finish log calls. A failure in most stages goes to
 * handleError, which emits an Error status and throws, so no later stage, timestamp write or
 * Finish status happens. Only the notification-config and feature-flag stages swallow their
 * failures after logging them. Status consumers see Start first and then either Error or Finish,
 * and a pending error-upload failure can still make execute throw after Finish was emitted.
 */
package com.evdano.mobile.api_impl.domain

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusTrigger
import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api.datacontracts.SyncTimestampType
import com.evdano.mobile.api.models.FullSyncRequired
import com.evdano.mobile.api.models.SyncError
import com.evdano.mobile.api.models.TopLevelSyncError
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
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
import com.evdano.mobile.api_impl.domain.usecases.ISyncNotificationConfigUC
import com.evdano.mobile.api_impl.domain.usecases.IUpdateAdvanceNumbersUC
import com.evdano.mobile.api_impl.domain.usecases.IUpdateSaleNumbersUC
import com.evdano.mobile.api_impl.domain.usecases.IUploadAuditEventsUC
import com.evdano.mobile.api_impl.domain.usecases.action.ISyncActionsUCNew
import com.evdano.mobile.api_impl.domain.usecases.action.ISyncOfflineCheckMarksUC
import com.evdano.mobile.api_impl.domain.usecases.counterparty.IDownloadCounterpartiesFastUC
import com.evdano.mobile.api_impl.domain.usecases.counterparty.IDownloadCounterpartiesFullUC
import com.evdano.mobile.datacart.IChequeRepositorySimple
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository
import com.evdano.mobile.sharedconfiguration.IDownloadTogglesUC

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no mutable state of its own; every collaborator is injected, and the order of work lives
 * entirely in execute.
 */
class SynchronizeUC @Inject constructor(
    private val analytics: IUniversalAnalytics,
    private val errorMapper: SyncErrorMapper,
    private val chequeRepository: IChequeRepositorySimple,
    private val timestampRepository: ISyncTimestampRepository,
    private val writeLogUC: IWriteLogUC,
    private val mainMigrationUC: IMainMigrationUC,
    private val syncOfflineCheckMarksUC: ISyncOfflineCheckMarksUC,
    private val updateAdvanceNumbersUC: IUpdateAdvanceNumbersUC,
    private val syncActionsUCNew: ISyncActionsUCNew,
    private val calculateBundleStocksUC: ICalculateBundleStocksUC,
    private val codeValidationStateRepository: ICodeValidationStateRepository,
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val updateSaleNumbersUC: IUpdateSaleNumbersUC,
    private val uploadAuditEventsUC: IUploadAuditEventsUC,
    private val downloadCounterpartiesFastUC: IDownloadCounterpartiesFastUC,
    private val downloadCounterpartiesUC: IDownloadCounterpartiesFullUC,
    private val downloadDiscountsUC: IDownloadDiscountsUC,
    private val downloadOrdersUC: IDownloadOrdersUC,
    private val downloadSettingsUC: IDownloadSettingsUC,
    private val downloadAssortmentsUC: IDownloadAssortmentsUC,
    private val downloadLegalInformationUC: IDownloadLegalInformationUC,
    private val downloadProductFoldersUC: IDownloadProductFoldersUC,
    private val downloadConfigurationUC: IDownloadConfigurationUC,
    private val synchronizeStatusTrigger: SynchronizeStatusTrigger,
    private val retailStoreStateRepository: IRetailStoreStateRepository,
    private val syncNotificationConfigUC: ISyncNotificationConfigUC,
    private val downloadTogglesUC: IDownloadTogglesUC,
) : ISynchronizeUC {

    // Returns normally only if every stage succeeded (or failed in one of the two log-only stages)
    // and the error-upload status has no failure cause; otherwise it ends by throwing a
    // TopLevelSyncError or a CancellationException.
    override suspend fun execute(syncType: ISynchronizeUC.SyncType, syncSource: ISynchronizeUC.SyncSource) {
        synchronizeStatusTrigger.flow.emit(SynchronizeStatus.Start)
        writeLog("Начало выполнения синхронизации данных. Тип синхронизации: ${syncType::class.simpleName}, причина синхронизации: ${syncSource.logDescription}", LogLevel.INFO)
        // The first matching branch wins, so a Fast sync started from Auth is tracked as FAST; a
        // Full sync from Auth is AUTH, and a Full sync from any other source is MANUAL.
        analytics.track(
            UniversalAnalyticsEvent.FastSyncStarted(
                syncType = when {
                    syncType is ISynchronizeUC.SyncType.Fast -> IUniversalAnalytics.SyncType.FAST
                    syncSource == ISynchronizeUC.SyncSource.Auth -> IUniversalAnalytics.SyncType.AUTH
                    else -> IUniversalAnalytics.SyncType.MANUAL
                }
            )
        )
        // Resets this value to null at the start of every pass, before any stage runs, including
        // passes that later fail.
        retailStoreStateRepository.limitReached = null
        // Taken before the first stage, but stored only for Full syncs, as the START timestamp
        // after all stages succeed.
        val startTime = System.currentTimeMillis()
        try {
            // Runs before every other stage; if it throws, handleError throws in turn and nothing
            // after it executes.
            logStageStarted(MIGRATE_FROM_REALM_TO_ROOOM)
            mainMigrationUC.execute()
            logStageFinished(MIGRATE_FROM_REALM_TO_ROOOM)
        } catch (ex: Throwable) {
            handleError(MIGRATE_FROM_REALM_TO_ROOOM, ex, syncType)
        }
        try {
            logStageStarted(UPLOAD_OFFLINE_CHECK_MARKS)
            syncOfflineCheckMarksUC.execute()
            logStageFinished(UPLOAD_OFFLINE_CHECK_MARKS)
        } catch (ex: Throwable) {
            handleError(UPLOAD_OFFLINE_CHECK_MARKS, ex, syncType)
        }
        try {
            logStageStarted(UPDATE_SALE_NUMBERS)
            updateSaleNumbersUC.execute()
            logStageFinished(UPDATE_SALE_NUMBERS)
        } catch (ex: Throwable) {
            handleError(UPDATE_SALE_NUMBERS, ex, syncType)
        }
        try {
            logStageStarted(UPDATE_ADVANCE_NUMBERS)
            updateAdvanceNumbersUC.execute()
            logStageFinished(UPDATE_ADVANCE_NUMBERS)
        } catch (ex: Throwable) {
            handleError(UPDATE_ADVANCE_NUMBERS, ex, syncType)
        }
        try {
            logStageStarted(UPLOAD_ACTIONS_ROOM)
            syncActionsUCNew.execute()
            logStageFinished(UPLOAD_ACTIONS_ROOM)
        } catch (ex: Throwable) {
            handleError(UPLOAD_ACTIONS_ROOM, ex, syncType)
        }
        try {
            logStageStarted(UPLOAD_AUDIT_EVENTS)
            uploadAuditEventsUC.execute()
            logStageFinished(UPLOAD_AUDIT_EVENTS)
        } catch (ex: Throwable) {
            handleError(UPLOAD_AUDIT_EVENTS, ex, syncType)
        }

        // Unlike the surrounding stages, a failure here is only logged: no analytics event, no
        // Error status and no exception, so the pass continues.
        try {
            logStageStarted(SYNC_NOTIFICATION_CONFIG)
            syncNotificationConfigUC.execute()
            logStageFinished(SYNC_NOTIFICATION_CONFIG)
        } catch (ex: Throwable) {
            logStageError(SYNC_NOTIFICATION_CONFIG, ex)
        }

        // A failure here is likewise only logged, and the download stages still run.
        try {
            logStageStarted(SYNC_FEATURE_FLAGS)
            downloadTogglesUC.execute()
            logStageFinished(SYNC_FEATURE_FLAGS)
        } catch (ex: Throwable) {
            logStageError(SYNC_FEATURE_FLAGS, ex)
        }

        // UploadOnly is compared by equality here and below, while Fast and Full are matched with
        // is checks.
        if (syncType != ISynchronizeUC.SyncType.UploadOnly) {
            // Runs once, ahead of the download stages, and only when downloads will happen; it is
            // outside any try block, so an exception from it is not routed through handleError.
            clearCheque()
            try {
                logStageStarted(DOWNLOAD_LEGAL_INFORMATION)
                downloadLegalInformationUC.execute()
                logStageFinished(DOWNLOAD_LEGAL_INFORMATION)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_LEGAL_INFORMATION, ex, syncType)
            }

            try {
                logStageStarted(DOWNLOAD_SETTINGS)
                downloadSettingsUC.execute()
                logStageFinished(DOWNLOAD_SETTINGS)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_SETTINGS, ex, syncType)
            }
            try {
                logStageStarted(DOWNLOAD_ASSORTMENTS)
                downloadAssortmentsUC.execute()
                logStageFinished(DOWNLOAD_ASSORTMENTS)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_ASSORTMENTS, ex, syncType)
            }
            try {
                logStageStarted(DOWNLOAD_DISCOUNTS)
                downloadDiscountsUC.execute()
                logStageFinished(DOWNLOAD_DISCOUNTS)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_DISCOUNTS, ex, syncType)
            }
            try {
                logStageStarted(DOWNLOAD_COUNTERPARTIES)
                // Fast syncs use the fast counterparty download; every other non-UploadOnly type
                // uses the full one.
                when (syncType) {
                    is ISynchronizeUC.SyncType.Fast ->
                        downloadCounterpartiesFastUC.execute()
                    else -> downloadCounterpartiesUC.execute()
                }
                logStageFinished(DOWNLOAD_COUNTERPARTIES)
            } catch (ex: FullSyncRequired) {
                // Fast download asked for a full one: retry with the full download
                try {
                    downloadCounterpartiesUC.execute()
                    logStageFinished(DOWNLOAD_COUNTERPARTIES)
                } catch (ex1: Throwable) {
                    // If the retry fails, even with another FullSyncRequired, the error goes to
                    // handleError like any other stage failure.
                    handleError(DOWNLOAD_COUNTERPARTIES, ex1, syncType)
                }
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_COUNTERPARTIES, ex, syncType)
            }
            try {
                logStageStarted(DOWNLOAD_ORDERS)
                downloadOrdersUC.execute()
                logStageFinished(DOWNLOAD_ORDERS)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_ORDERS, ex, syncType)
            }
            try {
                logStageStarted(CALCULATE_BUNDLE_STOCKS)
                calculateBundleStocksUC.execute()
                logStageFinished(CALCULATE_BUNDLE_STOCKS)
            } catch (ex: Throwable) {
                handleError(CALCULATE_BUNDLE_STOCKS, ex, syncType)
            }

            try {
                logStageStarted(DOWNLOAD_PRODUCT_FOLDERS)
                downloadProductFoldersUC.execute()
                logStageFinished(DOWNLOAD_PRODUCT_FOLDERS)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_PRODUCT_FOLDERS, ex, syncType)
            }

            try {
                logStageStarted(DOWNLOAD_CONFIGURATION)
                downloadConfigurationUC.execute()
                logStageFinished(DOWNLOAD_CONFIGURATION)
            } catch (ex: Throwable) {
                handleError(DOWNLOAD_CONFIGURATION, ex, syncType)
            }
        }
        // Reached only when no earlier stage threw; only Full syncs record START.
        if (syncType is ISynchronizeUC.SyncType.Full) {
            timestampRepository.setTimestamp(SyncTimestampType.START, startTime)
        }
        // END is written for every sync type that reaches this point, using the time after the
        // last stage, not startTime.
        timestampRepository.setTimestamp(SyncTimestampType.END, System.currentTimeMillis())

        // Matches handleError, which also tracks FastSyncFinished only for types other than
        // UploadOnly, so each pass tracks the event once on the paths that reach either point.
        if (syncType != ISynchronizeUC.SyncType.UploadOnly) {
            analytics.track(UniversalAnalyticsEvent.FastSyncFinished())
        }

        // The flag is true only for UploadOnly passes.
        synchronizeStatusTrigger.flow.emit(SynchronizeStatus.Finish(syncType == ISynchronizeUC.SyncType.UploadOnly))
        // Checked after Finish was emitted. A non-null failure cause throws Unknown here, so the
        // caller gets an exception, collectors have already seen Finish rather than Error, and the
        // completion log below is skipped.
        val errorStatus = getErrorUploadStatusUC.execute()
        errorStatus?.failureCause?.let {
            throw TopLevelSyncError.Unknown(it)
        }
        writeLog("Синхронизация завершена", LogLevel.INFO)
    }

    // Never returns normally: a cancellation is rethrown as is; otherwise it tracks analytics,
    // logs, emits Error and then throws the mapped error.
    private suspend fun handleError(stageName: String, error: Throwable, syncType: ISynchronizeUC.SyncType) {
        if (error is CancellationException) throw error
        // Tracked here because a thrown error skips the FastSyncFinished call at the end of
        // execute.
        if (syncType !is ISynchronizeUC.SyncType.UploadOnly) {
            analytics.track(UniversalAnalyticsEvent.FastSyncFinished())
        }
        logStageError(stageName, error)
        // The cause may be null when there is no status or the status has no failure cause; it is
        // passed through as is in both branches below.
        val failureCause = getErrorUploadStatusUC.execute()?.failureCause
        // Only SyncError instances go through the mapper. Any other throwable, such as an
        // IOException, becomes TopLevelSyncError.Unknown carrying just the failure cause, and the
        // original exception survives only in the log written above.
        val topLevelSyncError = (error as? SyncError)?.let { errorMapper.fromSyncError(it, failureCause) }
            ?: TopLevelSyncError.Unknown(failureCause)
        // The Error status is emitted before the throw, so collectors learn of the failure even if
        // the caller drops the exception.
        synchronizeStatusTrigger.flow.emit(SynchronizeStatus.Error(topLevelSyncError))
        throw topLevelSyncError
    }

    // Uses the same stage label as logStageFinished, so the two messages can be paired in the
    // logs.
    private fun logStageStarted(stageName: String) {
        writeLog("(shared-sync) Начало выполнения этапа синхронизации $stageName", LogLevel.INFO)
    }

    private fun logStageFinished(stageName: String) {
        writeLog("(shared-sync) Этап синхронизации $stageName завершил выполнение", LogLevel.INFO)
    }

    // Logged at FATAL, which writeLog sends to Logger.e. The throwable is passed to Logger so it
    // can record the stack.
    private fun logStageError(stageName: String, error: Throwable) {
        writeLog("Этап синхронизации $stageName завершил выполнение с ошибкой: $error", LogLevel.FATAL, error)
    }

    // Every message goes to two sinks: the Logger, tagged with this class's simple name, and
    // writeLogUC with the same level and text. Logger.e serves both ERROR and FATAL, but
    // writeLogUC still receives the distinct level.
    private fun writeLog(text: String, level: LogLevel, throwable: Throwable? = null) {
        when (level) {
            LogLevel.DEBUG -> Logger.d(this::class.java.simpleName, text, throwable, true)
            LogLevel.INFO -> Logger.i(this::class.java.simpleName, text, throwable, true)
            LogLevel.ERROR, LogLevel.FATAL -> Logger.e(this::class.java.simpleName, text, throwable, true)
        }
        // Only the text reaches writeLogUC, not the throwable.
        writeLogUC.execute(level, text)
    }

    // Resets local cheque state through both repositories before the download stages run.
    private fun clearCheque() {
        chequeRepository.clean(false)
        // Set to true on every non-UploadOnly pass, regardless of its previous value.
        chequeRepository.operationWithFreePrice = true
        codeValidationStateRepository.clear()
    }

    // Human-readable stage labels. They are interpolated into the stage log messages and passed to
    // handleError, where only logStageError uses them, so changing a value changes only log text.
    companion object {
        const val DOWNLOAD_SETTINGS = "Обновление настроек"
        const val DOWNLOAD_LEGAL_INFORMATION = "Обновление юридических настроек"
        const val DOWNLOAD_ASSORTMENTS = "Обновление товаров"
        const val DOWNLOAD_DISCOUNTS = "Обновление скидок"
        const val DOWNLOAD_COUNTERPARTIES = "Обновление контрагентов"
        const val DOWNLOAD_ORDERS = "Обновление заказов"
        const val DOWNLOAD_PRODUCT_FOLDERS = "Обновление категорий товаров"
        const val MIGRATE_FROM_REALM_TO_ROOOM = "Миграция из Realm в Room"
        const val UPLOAD_OFFLINE_CHECK_MARKS = "Выгрузка неудачных попыток проверки кодов маркировки"
        const val UPDATE_SALE_NUMBERS = "Обновление номеров продаж"
        const val UPDATE_ADVANCE_NUMBERS = "Обновление номеров авансов"
        const val UPLOAD_ACTIONS_ROOM = "Выгрузка оффлайн действий (Room)"
        const val UPLOAD_AUDIT_EVENTS = "Выгрузка действий кассира"
        const val CALCULATE_BUNDLE_STOCKS = "Перерасчет остатков комплектов"
        const val DOWNLOAD_CONFIGURATION = "Обновление конфигурации"
        const val SYNC_NOTIFICATION_CONFIG = "Загрузка конфига уведомлений"
        const val SYNC_FEATURE_FLAGS = "Загрузка фича-флагов"
    }
}
