/*
 * Turns user wishes on the advance-refund details screen into flows of effects. act sends each
 * Wish to a helper. bootstrap loads the refund by the screen index, combines its upload status
 * with the global error-upload status, logs both and emits GotInitData or Error. Removal takes two
 * steps: a request tracks analytics and asks for confirmation, then the confirmation result
 * deletes the stored action only when confirmed and the state is Ready. Printing renders the Ready
 * refund as cheque HTML and waits for the print manager.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.interactor.mappers.AdvanceRefundChequeDataMapper
import com.evdano.mobile.pos.model.logic.MiscProvider
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRefundUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.await

class AdvanceRefundDetailsActor @Inject constructor(
    private val getAdvanceRefund: IGetAdvanceRefundUC,
    private val deleteStoredActionUC: IDeleteStoredActionUC,
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val analytics: IUniversalAnalytics,
    private val chequeHtmlGenerator : IChequeHtmlGenerator,
    private val printManager : HtmlPrintManager,
    private val logWriter: IWriteLogUC,
    private val advanceRefundChequeDataMapper: AdvanceRefundChequeDataMapper,
    private val settingsRepository: ISettingsRepository
) {

    private companion object {
        const val TAG = "AdvanceRefundDetailsActor"
    }

    /**
     * Back maps straight to an effect; every other wish returns a cold flow, so its work runs only
     * when the caller collects it.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> flowOf(Effect.Back)
        is Wish.RemovalConfirmationResult -> {
            removeOperation(state, wish.remove)
        }
        Wish.RemoveOperationRequest -> {
            removeOperationRequest()
        }
        Wish.Retry -> bootstrap(state)
        Wish.PrintPdfReceipt -> printPdfReceipt(state)
    }

    private fun removeOperationRequest(): Flow<Effect.ShowRemovalConfirmationDialog> = flow {
        analytics.track(UniversalAnalyticsEvent.DeleteUnsyncedOp())
        emit(Effect.ShowRemovalConfirmationDialog)
    }

    private fun removeOperation(
        state: State,
        shouldRemove: Boolean
    ): Flow<Effect> = flow {
        // The dialog is closed before any check, so a cancel or a non-Ready state still dismisses
        // it.
        emit(Effect.CloseRemovalConfirmationDialog)

        if (!shouldRemove) {
            return@flow
        }

        if (state !is State.Ready) {
            return@flow
        }

        // Failures while removing are reported with an Error effect
        runCatching {
            // Built the same way as in bootstrap, so deletion targets the same advance-return
            // entity that was loaded.
            val entityId = BaseId.fromIndex(state.index, EntityType.ADVANCE_RETURN.apiValue)
            deleteStoredActionUC.execute(entityId)
        }.onSuccess {
            emit(Effect.Removed)
        }.onFailure {
            emit(Effect.Error)
        }
    }

    /**
     * Also reached through Retry. Any throwable from loading, the status lookup or logging ends in
     * a single Error effect instead of failing the flow.
     */
    fun bootstrap(state: State): Flow<Effect> = flow {
        try {
            val entityId = BaseId.fromIndex(state.index, EntityType.ADVANCE_RETURN.apiValue)
            val advanceRefund = getAdvanceRefund.execute(entityId)
            val uploadStatus = getErrorUploadStatusUC.execute()
            // The per-operation status is merged with the global one. A null or blank result gives
            // isNotUploaded false, and any other text gives true and is shown as the error.
            val uploadError = MiscProvider.uploadStatusForOperation(advanceRefund.uploadStatus, uploadStatus )
            logWriter.execute(
                LogLevel.INFO, "$TAG uploadStatus: $uploadStatus, " +
                        "msOperation uploadStatus: ${advanceRefund.uploadStatus}, " +
                        "uploadError: $uploadError"
            )
            emit(
                Effect.GotInitData(
                    advanceRefund,
                    isNotUploaded = !uploadError.isNullOrBlank(),
                    uploadingErrorText = uploadError
                )
            )
        } catch (e: Throwable) {
            emit(
                Effect.Error
            )
        }
    }

    private fun printPdfReceipt(state: State): Flow<Effect> = flow {
        if(state !is State.Ready) {
            return@flow
        }
        try {
            val advanceRefundChequeData = advanceRefundChequeDataMapper.map(state.advanceRefund)
            val receiptToPrint = chequeHtmlGenerator.generate(advanceRefundChequeData)

            // The generator may return null, in which case nothing is printed.
            if (receiptToPrint != null) {
                // Suspends until the Rx print completes. A print failure lands in the catch below,
                // and this flow emits no effect either way.
                printManager.startPrint(receiptToPrint).await()
            }
        }
        catch (e: Throwable) {
            // Printing errors are ignored
        }
    }
}
