/*
 * Runs one synchronization pass as a fixed sequence of stages: five upload stages always run, and
 * the download stages run after them unless the type is UploadOnly. Each stage sits in its own
 * runCatching block, and a failure goes to handleError, which maps it to a TopLevelSyncError,
 * emits an Error status and throws, so the first failing stage ends the pass. Progress is
 * published on synchronizeStatusTrigger's flow as Start and then Finish or Error. Stage starts and
 * ends are written both to Logger and to LogApi. A pass that reaches the end records sync
 * timestamps and can still throw if a stored upload status carries a failure cause.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISyncTimestampRepository
import com.evdano.mobile.pos.repository.SyncTimestampType
import com.evdano.mobile.pos.usecase.sync.action.ISyncActionsUC
import com.evdano.mobile.pos.usecase.sync.action.ISyncOfflineCheckMarksUC
import com.evdano.mobile.pos.usecase.sync.calculatebundlestocks.ICalculateBundleStocksUC
import com.evdano.mobile.pos.usecase.sync.counterparty.IDownloadCounterpartiesFastUC
import com.evdano.mobile.pos.usecase.sync.counterparty.IDownloadCounterpartiesFullUC
import com.evdano.mobile.pos.usecase.sync.error.FullSyncRequired
import com.evdano.mobile.pos.usecase.sync.error.IGetErrorUploadStatusUC
import com.evdano.mobile.pos.usecase.sync.error.SyncError
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.pos.usecase.sync.error.TopLevelSyncError
import com.evdano.mobile.pos.usecase.sync.updateadvancenumbers.IUpdateAdvanceNumbersUC
import com.evdano.mobile.pos.usecase.sync.updatesalenumbers.IUpdateSaleNumbersUC
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.local.log.LogApi
import com.evdano.mobile.logger.LogLevel

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the stage use cases and repositories that execute calls in sequence; each is called once
 * per pass, except the full counterparty download, which can run twice.
 */
class SynchronizeUC @Inject constructor(
    private val analytics: IUniversalAnalytics,
    private val errorMapper: SyncErrorMapper,
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val preferences: IAppPreferences,
    private val timestampRepository: ISyncTimestampRepository,
    private val msLogApi: LogApi,
    private val syncOfflineCheckMarksUC: ISyncOfflineCheckMarksUC,
    private val updateSaleNumbersUC: IUpdateSaleNumbersUC,
    private val updateAdvanceNumbersUC: IUpdateAdvanceNumbersUC,
    private val syncActionsUC: ISyncActionsUC,
    private val downloadAssortmentsUC: IDownloadAssortmentsUC,
    private val downloadCounterpartiesUC: IDownloadCounterpartiesFullUC,
    private val downloadCounterpartiesFastUC: IDownloadCounterpartiesFastUC,
    private val downloadDiscountsUC: IDownloadDiscountsUC,
    private val downloadOrdersUC: IDownloadOrdersUC,
    private val downloadSettingsUC: IDownloadSettingsUC,
    private val downloadLegalInformationUC: IDownloadLegalInformationUC,
    private val calculateBundleStocksUC: ICalculateBundleStocksUC,
    private val codeValidationStateRepository: ICodeValidationStateRepository,
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val uploadAuditEventsUC: IUploadAuditEventsUC,
    private val downloadProductFoldersUC: IDownloadProductFoldersUC,
    private val synchronizeStatusTrigger: SynchronizeStatusTrigger,
    private val downloadConfigurationUC: IDownloadConfigurationUC
) : ISynchronizeUC {

    // Stages run one after another in this coroutine and are never run in parallel, so every
    // upload finishes before the cheque is cleared and the first download begins.
    override suspend fun execute(syncType: ISynchronizeUC.SyncType, syncSource: ISynchronizeUC.SyncSource) {
        synchronizeStatusTrigger.flow.emit(SynchronizeStatus.Start)
        writeLog("Начало выполнения синхронизации данных. Тип синхронизации: ${syncType::class.simpleName}, причина синхронизации: ${syncSource.logDescription}", LogLevel.INFO)

        // Fast maps to FAST; any other type maps to AUTH when the source is Auth and to MANUAL
        // otherwise. For example, Full started from Auth gives AUTH, and UploadOnly from any other
        // source gives MANUAL. The start event is tracked for UploadOnly too, although its finish
        // event is not.
        analytics.track(
            UniversalAnalyticsEvent.FastSyncStarted(mode = when (syncType) {
                is ISynchronizeUC.SyncType.Fast -> IUniversalAnalytics.SyncType.FAST
                else -> if (syncSource == ISynchronizeUC.SyncSource.Auth) IUniversalAnalytics.SyncType.AUTH else IUniversalAnalytics.SyncType.MANUAL
            })
        )

        // Resets the limit-reached preference to null at the start of every pass, before any stage
        // can fail.
        preferences.setLimitReached(null)
        // Taken before the first stage; it is stored as the START timestamp only for Full passes
        // that reach the end.
        val startTime = System.currentTimeMillis()

        // runCatching also catches CancellationException; handleError rethrows it unchanged. On
        // success getOrElse yields Unit, and on failure handleError never returns, so no later
        // line runs.
        runCatching {
            logStageStarted(UPLOAD_OFFLINE_CHECK_MARKS)
            syncOfflineCheckMarksUC()
            logStageFinished(UPLOAD_OFFLINE_CHECK_MARKS)
        }.getOrElse { handleError(UPLOAD_OFFLINE_CHECK_MARKS, it, syncType) }

        runCatching {
            logStageStarted(UPDATE_SALE_NUMBERS)
            updateSaleNumbersUC.execute()
            logStageFinished(UPDATE_SALE_NUMBERS)
        }.getOrElse { handleError(UPDATE_SALE_NUMBERS, it, syncType) }

        runCatching {
            logStageStarted(UPDATE_ADVANCE_NUMBERS)
            updateAdvanceNumbersUC.execute()
            logStageFinished(UPDATE_ADVANCE_NUMBERS)
        }.getOrElse { handleError(UPDATE_ADVANCE_NUMBERS, it, syncType) }

        runCatching {
            logStageStarted(UPLOAD_ACTIONS)
            syncActionsUC()
            logStageFinished(UPLOAD_ACTIONS)
        }.getOrElse { handleError(UPLOAD_ACTIONS, it, syncType) }

        runCatching {
            logStageStarted(UPLOAD_AUDIT_EVENTS)
            uploadAuditEventsUC.execute()
            logStageFinished(UPLOAD_AUDIT_EVENTS)
        }.getOrElse { handleError(UPLOAD_AUDIT_EVENTS, it, syncType) }

        // For UploadOnly the pass goes straight from the audit event upload to the timestamps.
        if (syncType != ISynchronizeUC.SyncType.UploadOnly) {
            // Runs outside runCatching, so an exception here propagates directly: handleError is
            // not called, no Error status is emitted and the error is not mapped.
            clearCheque()

            runCatching {
                logStageStarted(DOWNLOAD_LEGAL_INFORMATION)
                downloadLegalInformationUC.execute()
                logStageFinished(DOWNLOAD_LEGAL_INFORMATION)
            }.getOrElse { handleError(DOWNLOAD_LEGAL_INFORMATION, it, syncType) }

            runCatching {
                logStageStarted(DOWNLOAD_SETTINGS)
                downloadSettingsUC.execute()
                logStageFinished(DOWNLOAD_SETTINGS)
            }.getOrElse { handleError(DOWNLOAD_SETTINGS, it, syncType) }

            runCatching {
                logStageStarted(DOWNLOAD_ASSORTMENTS)
                downloadAssortmentsUC.execute()
                logStageFinished(DOWNLOAD_ASSORTMENTS)
            }.getOrElse { handleError(DOWNLOAD_ASSORTMENTS, it, syncType) }

            runCatching {
                logStageStarted(DOWNLOAD_DISCOUNTS)
                downloadDiscountsUC.execute()
                logStageFinished(DOWNLOAD_DISCOUNTS)
            }.getOrElse { handleError(DOWNLOAD_DISCOUNTS, it, syncType) }

            runCatching {
                logStageStarted(DOWNLOAD_COUNTERPARTIES)
                // Fast passes use the fast counterparty download; every other type uses the full
                // one.
                if (syncType is ISynchronizeUC.SyncType.Fast) {
                    downloadCounterpartiesFastUC.execute()
                } else {
                    downloadCounterpartiesUC.execute()
                }
                logStageFinished(DOWNLOAD_COUNTERPARTIES)
            }.onFailure {
                if (it is FullSyncRequired) {
                    // при необходимости полной загрузки контрагенты загружаются целиком
                    runCatching {
                        // Retries once with the full download, whichever downloader threw
                        // FullSyncRequired, without logging a second stage start. A failure here,
                        // including another FullSyncRequired, goes to handleError under the same
                        // stage name.
                        downloadCounterpartiesUC.execute()
                        logStageFinished(DOWNLOAD_COUNTERPARTIES)
                    }.getOrElse { error -> handleError(DOWNLOAD_COUNTERPARTIES, error, syncType) }
                } else {
                    handleError(DOWNLOAD_COUNTERPARTIES, it, syncType)
                }
            }

            runCatching {
                logStageStarted(DOWNLOAD_ORDERS)
                downloadOrdersUC.execute()
                logStageFinished(DOWNLOAD_ORDERS)
            }.getOrElse { handleError(DOWNLOAD_ORDERS, it, syncType) }

            // Runs after the assortment, discount, counterparty and order downloads.
            runCatching {
                logStageStarted(CALCULATE_BUNDLE_STOCKS)
                calculateBundleStocksUC.execute()
                logStageFinished(CALCULATE_BUNDLE_STOCKS)
            }.getOrElse { handleError(CALCULATE_BUNDLE_STOCKS, it, syncType) }

            runCatching {
                logStageStarted(DOWNLOAD_PRODUCT_FOLDERS)
                downloadProductFoldersUC.execute()
                logStageFinished(DOWNLOAD_PRODUCT_FOLDERS)
            }.getOrElse { handleError(DOWNLOAD_PRODUCT_FOLDERS, it, syncType) }

            runCatching {
                logStageStarted(DOWNLOAD_CONFIGURATION)
                downloadConfigurationUC.execute()
                logStageFinished(DOWNLOAD_CONFIGURATION)
            }.getOrElse { handleError(DOWNLOAD_CONFIGURATION, it, syncType) }
        }

        // START is written only for Full passes, and only once every stage has succeeded; a failed
        // pass leaves both timestamps unchanged.
        if (syncType is ISynchronizeUC.SyncType.Full) {
            timestampRepository.setTimestamp(SyncTimestampType.START, startTime)
        }

        // END is written for every type that reaches this point, including UploadOnly, using the
        // time after the last stage.
        timestampRepository.setTimestamp(SyncTimestampType.END, System.currentTimeMillis())
        // handleError tracks the same event on failure, so a non-UploadOnly pass tracks
        // FastSyncFinished whether its stages succeed or one of them fails.
        if (syncType !is ISynchronizeUC.SyncType.UploadOnly) {
            analytics.track(UniversalAnalyticsEvent.FastSyncFinished())
        }

        // Emitted before the stored upload status is checked, so a pass that throws on the next
        // lines has already emitted Finish rather than Error and has already written its
        // timestamps.
        synchronizeStatusTrigger.flow.emit(SynchronizeStatus.Finish)

        // сохраненная ошибка выгрузки завершает синхронизацию с ошибкой
        val errorUploadStatus = getErrorUploadStatusUC.execute()

        // A null status or a null failureCause lets the pass complete and log success; a non-null
        // cause is wrapped in TopLevelSyncError.Unknown and thrown.
        errorUploadStatus?.failureCause?.let {
            throw TopLevelSyncError.Unknown(it)
        }

        writeLog("Синхронизация завершена", LogLevel.INFO)
    }

    // Never returns normally, because it always throws. So the first failing stage aborts the
    // whole run: later stages are skipped, no timestamps are written and Finish is not emitted.
    // A cancellation is rethrown as is; otherwise FastSyncFinished is still tracked here, unless
    // the type is UploadOnly.
    private suspend fun handleError(stageName: String, error: Throwable, syncType: ISynchronizeUC.SyncType) {
        // A cancelled pass tracks no analytics event here and emits no Error status.
        if (error is CancellationException) throw error
        if (syncType !is ISynchronizeUC.SyncType.UploadOnly) {
            analytics.track(UniversalAnalyticsEvent.FastSyncFinished())
        }

        writeLog("Этап синхронизации $stageName завершил выполнение с ошибкой: $error", LogLevel.FATAL, error)

        // The stored cause of the last upload is read on every stage failure and feeds both
        // mapping branches below.
        val lastFailureCause = dataRepository.getLastUploadStatus()?.failureCause
        val syncError = error as? SyncError
        // A SyncError is mapped by errorMapper together with the stored cause. Any other throwable
        // becomes Unknown carrying only that stored cause, so the original error is kept only in
        // the log line above.
        val topLevelSyncError = syncError?.let { errorMapper.fromSyncError(it, lastFailureCause) } ?: TopLevelSyncError.Unknown(lastFailureCause)

        // Emitted before the throw so that flow collectors receive the mapped error even though
        // execute ends with an exception.
        synchronizeStatusTrigger.flow.emit(SynchronizeStatus.Error(topLevelSyncError))

        throw topLevelSyncError
    }

    private fun logStageStarted(stageName: String) {
        writeLog("Начало выполнения этапа синхронизации $stageName", LogLevel.INFO)
    }

    private fun logStageFinished(stageName: String) {
        writeLog("Этап синхронизации $stageName завершил выполнение", LogLevel.INFO)
    }

    // INFO and DEBUG go to Logger.i and Logger.d; ERROR and FATAL both go to Logger.e. Any other
    // level skips Logger but is still written to LogApi. The log tag is the runtime class's simple
    // name.
    private fun writeLog(message: String, level: LogLevel, throwable: Throwable? = null) {
        when (level) {
            LogLevel.INFO -> Logger.i(this::class.java.simpleName, message, throwable, true)
            LogLevel.DEBUG -> Logger.d(this::class.java.simpleName, message, throwable, true)
            LogLevel.ERROR, LogLevel.FATAL -> Logger.e(this::class.java.simpleName, message, throwable, true)
            else -> {}
        }

        // Every message is also written to LogApi with the current time, whatever its level.
        msLogApi.writeLog(level, System.currentTimeMillis(), message)
    }

    // Resets the cheque with clean(false), turns the free-price operation flag on and clears the
    // code validation state before any data is downloaded.
    private fun clearCheque() {
        chequeRepository.clean(false)
        chequeRepository.setOperationWithFreePrice(true)
        codeValidationStateRepository.clear()
    }

    // Russian stage names that appear in the stage start, finish and failure log messages;
    // handleError receives the same string for the stage that failed.
    companion object {
        const val UPLOAD_OFFLINE_CHECK_MARKS = "Выгрузка неудачных попыток проверки кодов маркировки"
        const val UPDATE_SALE_NUMBERS = "Обновление номеров продаж"
        const val UPDATE_ADVANCE_NUMBERS = "Обновление номеров авансов"
        const val UPLOAD_ACTIONS = "Выгрузка оффлайн действий"
        const val UPLOAD_AUDIT_EVENTS = "Выгрузка действий кассира"
        const val DOWNLOAD_LEGAL_INFORMATION = "Обновление юридических настроек"
        const val DOWNLOAD_SETTINGS = "Обновление настроек"
        const val DOWNLOAD_ASSORTMENTS = "Обновление товаров"
        const val DOWNLOAD_DISCOUNTS = "Обновление скидок"
        const val DOWNLOAD_COUNTERPARTIES = "Обновление контрагентов"
        const val DOWNLOAD_ORDERS = "Обновление заказов"
        const val CALCULATE_BUNDLE_STOCKS = "Перерасчет остатков комплектов"
        const val DOWNLOAD_PRODUCT_FOLDERS = "Обновление категорий товаров"
        const val DOWNLOAD_CONFIGURATION = "Обновление конфигурации"
    }
}
