/*
 * Turns user actions on the advance-payment details screen into a flow of effects, mostly single
 * ones, for the screen to handle. The act entry point picks a handler from the action and the
 * current state. The init handler loads the advance and builds the display data, including its
 * refund status. The other handlers validate a refund request, delete an operation that was not
 * uploaded after confirmation, or print the cheque through an HTML print manager. Errors in
 * loading become a load-error effect, while errors in deleting and printing produce an empty flow.
 */
package com.evdano.mobile.pos.view.advancedetails.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.nullToZero
import com.evdano.mobile.pos.common.stringToQrBitmap
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.interactor.mappers.AdvanceChequeDataMapper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.toQrCodeString
import com.evdano.mobile.pos.model.logic.MiscProvider
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.advancedetails.data.RefundState
import com.evdano.mobile.pos.view.advancedetails.data.State
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ISaleSettingsRepo

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.await

/**
 * Holds no mutable state of its own, so every call works only from the State and Action it is
 * given plus the injected use cases and settings repositories.
 */
class AdvanceDetailsActor @Inject constructor(
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val deleteStoredActionUC: IDeleteStoredActionUC,
    private val analytics: IUniversalAnalytics,
    private val printManager: HtmlPrintManager,
    private val chequeHtmlGenerator: IChequeHtmlGenerator,
    private val settingsRepository: ISettingsRepository,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val getAdvanceUC: IGetAdvanceUC,
    private val logWriter: IWriteLogUC,
    private val advanceChequeDataMapper: AdvanceChequeDataMapper,
    private val saleSettingsRepo: ISaleSettingsRepo
) {

    /**
     * Branches are tried in order: Init, CloseScreen and ReloadScreen are handled in any state.
     * Printing, refund and deletion run only when the state is Ready. Any other pairing, such as
     * PrintCheque before loading finishes, yields an empty flow and is silently ignored.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> =
        when {
            action is Action.Init -> {
                init(state)
            }
            action is Action.CloseScreen -> {
                flowOf(Effect.CloseScreen)
            }
            action is Action.PrintCheque && state is State.Ready -> {
                printCheque(state)
            }
            action is Action.MakeRefund && state is State.Ready -> {
                makeRefund(state)
            }
            action is Action.DeleteUnloadedOperation && state is State.Ready -> {
                deleteUnloadedOperation(state, action)
            }

            action is Action.ReloadScreen -> {
                flowOf(Effect.ReloadScreen)
            }

            else -> {
                emptyFlow()
            }
        }

    private fun makeRefund(state: State.Ready): Flow<Effect> {
        val effect =
            when {
                // The closed-shift rule is checked before the acquiring rule, so a
                // mixed-with-acquiring advance in a closed shift with the setting off reports the
                // closed-shift error. Only when both checks pass is the refund started with the
                // advance index.
                !saleSettingsRepo.isRefundFromClosedShiftEnabled && !state.isShiftOpened -> {
                    logWriter.execute(LogLevel.INFO, "AdvanceDetailsActor makeRefund: Effect.RefundFromClosedShiftIsNotAllowedError")
                    Effect.RefundFromClosedShiftIsNotAllowedError
                }
                state.isMixedWithAcquiring -> {
                    logWriter.execute(LogLevel.INFO, "AdvanceDetailsActor makeRefund: Effect.RefundMixedWithAcquiringIsNotAllowedError")
                    Effect.RefundMixedWithAcquiringIsNotAllowedError
                }
                else -> {
                    logWriter.execute(LogLevel.INFO, "AdvanceDetailsActor makeRefund: Effect.MakeRefund")
                    Effect.MakeRefund(state.advanceIndex)
                }
            }
        return flowOf(effect)
    }

    private suspend fun init(state: State): Flow<Effect> {
        return flowOf(try {
            // Each handler rebuilds the same id from the advance index with the ADVANCE entity
            // type. Nothing is cached between actions, so every load or print reads the advance
            // afresh.
            val id = BaseId.fromIndex(state.advanceIndex, EntityType.ADVANCE.apiValue)
            val advance = getAdvanceUC.execute(id)
            // A missing shift is treated as closed, which later makes makeRefund refuse refunds
            // unless refunds from closed shifts are enabled.
            val isShiftOpened = advance.shift?.isOpened ?: false
            val sum = advance.totalSum
            val doHandleOfd = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
            // With no cheque, the QR source string is null and is passed on to stringToQrBitmap as
            // is.
            val qrStrSource = advance.cheque?.let { toQrCodeString(it) }
            val qrPayment = stringToQrBitmap(qrStrSource)
            val uploadStatus = getErrorUploadStatusUC.execute()
            // The operation's own upload status is combined with the global error upload status to
            // decide which upload error, if any, is shown.
            val unloadError = MiscProvider.uploadStatusForOperation(advance.uploadStatus, uploadStatus)
            logWriter.execute(LogLevel.INFO, "AdvanceDetailsActor uploadStatus: $uploadStatus, msOperation uploadStatus: ${advance.uploadStatus}, uploadError: $unloadError")

            val refundState =
                if (advance.refunds.isEmpty()) {
                    RefundState.NO
                } else {
                    // Null refund amounts count as zero. compareTo is used so that scale is
                    // ignored, so a total of 500.00 with refunds of 200 and 300 gives FULL.
                    // Refunds of only 200 give PARTIAL, and refunds that exceed the total also
                    // give PARTIAL.
                    var refundsSum = BigDecimal.valueOf(0L)
                    for (refund in advance.refunds) {
                        refundsSum = refundsSum.add(refund.amount.nullToZero())
                    }
                    val advanceSum: BigDecimal = advance.totalSum?.total.nullToZero()
                    if (refundsSum.compareTo(advanceSum) == 0) {
                        RefundState.FULL
                    } else {
                        RefundState.PARTIAL
                    }
                }
            // Only a MIXED payment that also carries card payment info counts as mixed with
            // acquiring. This flag later blocks refunds in makeRefund.
            val isMixedWithAcquiring = advance.sumType === SumType.MIXED && advance.cardPaymentInfo != null
            // Missing sums fall back to zero and a missing name to an empty string, so the screen
            // always receives non-null amounts.
            Effect.GotInitData(
                advanceNumber = advance.name ?: "",
                totalSum = sum?.total ?: BigDecimal.ZERO,
                cashSum = sum?.cash ?: BigDecimal.ZERO,
                nonCashSum = sum?.nonCashAndQr ?: BigDecimal.ZERO,
                counterpartyName = advance.counterpartyName,
                cashier = advance.cashierName,
                date = advance.moment,
                comment = advance.description,
                qrBitmap = qrPayment,
                uploadError = unloadError,
                isCloudFiscalType = doHandleOfd,
                refundState = refundState,
                isShiftOpened = isShiftOpened,
                isMixedWithAcquiring = isMixedWithAcquiring
            )
        } catch (e: Throwable) {
            // Any failure while loading, including one from the repositories or from QR
            // generation, replaces all data with a single load-error effect.
            Effect.LoadError
        })
    }

    private suspend fun deleteUnloadedOperation(state: State.Ready, action: Action.DeleteUnloadedOperation): Flow<Effect> {
        // Deletion takes two passes. An unconfirmed action records an analytics event and asks for
        // confirmation, and only a confirmed action repeats the id lookup and deletes.
        if (!action.isConfirmed) {
            analytics.track(UniversalAnalyticsEvent.DeleteUnsyncedOp())
            return flowOf(Effect.ConfirmDeletionUnloadedOperation)
        }
        val id = BaseId.fromIndex(state.advanceIndex, EntityType.ADVANCE.apiValue)
        return try {
            deleteStoredActionUC.execute(id)
            flowOf(Effect.CloseScreenOperationDeleted)
        } catch (e: Throwable) {
            // A failed deletion emits nothing, so the screen stays open without an error message.
            emptyFlow()
        }
    }

    private suspend fun printCheque(state: State.Ready): Flow<Effect> {
        val id = BaseId.fromIndex(state.advanceIndex, EntityType.ADVANCE.apiValue)
        try {
            // The advance is fetched again instead of being taken from the state, so the cheque
            // reflects the stored data at print time.
            val advance = getAdvanceUC.execute(id)
            val generateChequeData = advanceChequeDataMapper.map(advance)
            val html = chequeHtmlGenerator.generate(generateChequeData)
            // A null HTML result skips printing. Otherwise the call suspends until the print
            // manager's Rx source finishes, so print errors reach the catch below.
            html?.let { printManager.startPrint(html).await() }
        } catch (e: Throwable) {
            // Print failures are logged and produce no effect
            logWriter.execute(LogLevel.INFO, "$TAG printCheque: error $e")
        }
        // Printing always returns an empty flow, whether it succeeded or failed.
        return emptyFlow()
    }

    private companion object {
        /**
         * Prefix for log messages written from this actor.
         */
        const val TAG = "AdvanceDetailsActor"
    }
}
