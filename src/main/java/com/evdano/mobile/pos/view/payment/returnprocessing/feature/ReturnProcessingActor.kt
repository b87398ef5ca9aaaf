/*
 * Turns each return-processing action into a flow of effects for the screen. A start request is
 * handed to StartReturnProcessing, which gets this actor and a channel to send effects on. In
 * Fiscal API mode the return is posted, then its status is polled every two seconds for up to ten
 * minutes. A final status goes to completeFiscalApi, which saves the return once and sends
 * Effect.Success. The mutable fields hold the posted return, the running poll job and a completion
 * flag, so later poll and finish actions act on the same return; until fiscalApiReturnOp is set
 * those actions give an empty flow.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.FiscalStatus
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.navigation.PdfPrintResult
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISaveCloudReturnDataUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISelectReturnImplAndExecuteUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISendFiscalApiReturnUC
import com.evdano.mobile.pos.usecase.payment.qr.IReturnQrTransactionUC
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The internal members are reachable from StartReturnProcessing, which gets this instance at the
 * start of a return.
 */
class ReturnProcessingActor(
        internal val generateReturnUC: IGenerateReturnUC,
        internal val returnQrTransactionUC: IReturnQrTransactionUC,
        internal val selectReturnImplAndExecute: ISelectReturnImplAndExecuteUC,
        internal val requestSyncUC: IRequestSyncUC,
        private val saveCloudReturnDataUC: ISaveCloudReturnDataUC,
        internal val logWriter: IWriteLogUC,
        private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
        private val sendFiscalApiReturnUC: ISendFiscalApiReturnUC,
        internal val fiscalApiRepository: IFiscalApiRepository,
        private val pdfReceiptPrinter: IPdfReceiptPrinter,
) {
    /**
     * Returns a cold flow, so nothing in it runs until it is collected; BackAction gives exactly
     * one Effect.NoEffect.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> {
        return when (action) {
            is Action.StartReturn -> {
                val flow = startReturn(state, action)
                // вне режима Fiscal API промежуточные эффекты можно пропускать
                if (isFiscalApiMode) flow else flow.conflate()
            }
            is Action.SkipWaitingForFiscalization -> skipWaitingForFiscalization(state)
            is Action.PollFiscalApiStatus -> fiscalApiFlow { returnOp ->
                pollFiscalApiStatus(this, returnOp)
            }
            is Action.FinishWithoutReceipt -> fiscalApiFlow { returnOp ->
                completeFiscalApi(this, returnOp, null) { FiscalApiOutcome.Printed }
            }
            is Action.BackAction -> flowOf(Effect.NoEffect)
        }
    }

    private suspend fun startReturn(state: State, action: Action.StartReturn): Flow<Effect> = coroutineScope {
        // The StartReturnProcessing object is called with the channel's ProducerScope, and every
        // effect it sends goes into this flow.
        channelFlow { StartReturnProcessing(this@ReturnProcessingActor, state, action)(this) }
    }

    private suspend fun skipWaitingForFiscalization(oldState: State): Flow<Effect> {
        // Any state other than InProgress has nothing to save, so the flow is empty.
        if (oldState !is State.InProgress) return emptyFlow()

        val storedCloudData = oldState.storedCloudData
        val storedReturnOp = oldState.storedReturnOp

        return if (storedCloudData == null || storedReturnOp == null) {
            flowOf(Effect.NoCloudDataToSave)
        } else {
            val operation = storedCloudData.minionOperation
            // The cast expects the stored operation to be a demand refund; an advance refund would
            // throw ClassCastException here.
            val demandRefund = (storedReturnOp as DemandOrAdvanceRefund.Demand).demandRefund
            val chequeModel = saveCloudReturnDataUC.execute(operation, demandRefund)

            flowOf(Effect.Success(chequeModel))
        }
    }

    /** Запускает [block] для возврата, отправленного через Fiscal API; если такого нет — пустой поток. */
    private fun fiscalApiFlow(
            block: suspend ProducerScope<Effect>.(DemandRefund) -> Unit,
    ): Flow<Effect> = channelFlow {
        // fiscalApiReturnOp is read when the flow is collected, not when act is called.
        fiscalApiReturnOp?.let { block(it) }
    }

    /**
     * The setting is read once, on first use; later changes are not seen by this instance.
     */
    internal val isFiscalApiMode: Boolean by lazy { isFiscalApiActiveUC.execute() }

    internal var fiscalApiChequeData: KkmChequeData? = null

    /**
     * The return posted through the Fiscal API; while null, the poll and finish actions do
     * nothing.
     */
    internal var fiscalApiReturnOp: DemandRefund? = null

    /** Текущий опрос статуса; отменяется при новом опросе и при завершении. */
    private var fiscalApiPolling: Job? = null

    /** Guards against completing the Fiscal API flow twice at once. */
    private val isFiscalApiCompleting = AtomicBoolean(false)

    /** POSTs the return via the Fiscal API, then polls its status. */
    internal suspend fun postFiscalApiReturn(
            scope: ProducerScope<Effect>,
            returnOp: DemandRefund,
            kkmChequeData: KkmChequeData,
    ) {
        // syncId is only used in log lines here, so a missing id is logged as null.
        val syncId = returnOp.id?.syncId
        logWriter.execute(LogLevel.INFO, "$TAG POST возврата через решение, syncId=$syncId")
        try {
            sendFiscalApiReturnUC.execute(returnOp, kkmChequeData)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the flow is not reported to the screen as a POST
            // failure.
            throw e
        } catch (e: Throwable) {
            logWriter.execute(LogLevel.INFO, "$TAG ошибка POST возврата: $e, cause: ${e.cause}, syncId=$syncId")
            // The auth dialog effect goes out before the error effect.
            if (e is IDoCloudReturnUC.NotAuthenticated) scope.send(Effect.ShowAuthDialog)
            // isPosted = false marks a failure of the POST itself; no polling follows.
            scope.send(Effect.FiscalApiError(
                    e = e,
                    isPosted = false,
            ))
            return
        }
        // Polling starts only when the POST returned without throwing.
        pollFiscalApiStatus(scope, returnOp)
    }

    /** Polls the Fiscal API status until a final status, an error or the time limit. */
    private suspend fun pollFiscalApiStatus(
            scope: ProducerScope<Effect>,
            returnOp: DemandRefund,
    ) {
        // A missing id becomes an empty syncId, which is still passed to the repository.
        val syncId = returnOp.id?.syncId.orEmpty()
        // Cancelling the previous job makes its caller's join return with isCancelled set, so that
        // caller stops at the isCancelled check and only the newest poll reports.
        fiscalApiPolling?.cancel()
        logWriter.execute(LogLevel.INFO, "$TAG опрос статуса решения, syncId=$syncId")
        scope.send(Effect.PendingFiscalization)

        var status: FiscalApiStatus? = null
        var pollError: Throwable? = null
        // The loop runs as a child job so that completeFiscalApi or a new poll can cancel it
        // without cancelling the whole flow.
        val polling = scope.launch {
            // The limit is 10 * 60 * 1000 = 600000 ms, ten minutes; with a 2000 ms pause per round
            // that is at most about 300 status requests.
            val until = System.currentTimeMillis() + 10 * 60 * 1000
            // The loop also ends once completion has begun elsewhere, so a poll stops after a
            // finish-without-receipt.
            while (System.currentTimeMillis() < until && !isFiscalApiCompleting.get()) {
                // The pause comes before each request, so the first status check happens about two
                // seconds after polling starts.
                delay(2000)

                try {
                    // Only the first value of the status flow is taken on each round.
                    val current = fiscalApiRepository.getStatus(syncId).first()
                    // Every status other than InProgress ends the loop, including NetworkError and
                    // NotAuthenticated.
                    if (current != FiscalApiStatus.InProgress) {
                        status = current
                        break
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other failure ends polling; it is reported with isPosted = true because
                    // the POST already succeeded.
                    pollError = e
                    break
                }
            }
        }
        fiscalApiPolling = polling
        polling.join()

        // A cancelled poll sends nothing; whoever cancelled it decides the outcome.
        if (polling.isCancelled) return

        pollError?.let { scope.send(Effect.FiscalApiError(it, isPosted = true)) }

        status?.let { s -> onFiscalApiStatus(scope, returnOp, s) }

        // Getting past this check means the loop ran out of time or saw the completion flag; in
        // the latter case completeFiscalApi below returns at once.
        if (status != null || pollError != null) return

        logWriter.execute(LogLevel.INFO, "$TAG ожидание решения дольше лимита, завершение без чека, syncId=$syncId")
        completeFiscalApi(scope, returnOp, receipt = null) { pollFiscalErrorOutcome() }
    }

    /** Maps a received Fiscal API [status] to a UI state/effect. Completes the flow on terminal [status]. */
    private suspend fun onFiscalApiStatus(
            scope: ProducerScope<Effect>,
            returnOp: DemandRefund,
            status: FiscalApiStatus,
    ) {
        // Only Success and FiscalizationError complete the return; NetworkError and
        // NotAuthenticated send an error and leave the completion flag unset, so a later
        // PollFiscalApiStatus can poll again.
        when (status) {
            FiscalApiStatus.InProgress -> {
                // Решение ещё выполняется — экран не трогаем.
            }
            is FiscalApiStatus.Success -> {
                val receipt = status.receipt
                // The receipt is saved with the return before printing starts, because completion
                // runs only after the save.
                completeFiscalApi(scope, returnOp, receipt) { printReceipt(returnOp, receipt) }
            }
            is FiscalApiStatus.FiscalizationError -> {
                // Финализация без чека
                completeFiscalApi(scope, returnOp, receipt = null) { fiscalizationErrorOutcome(status) }
            }
            FiscalApiStatus.NetworkError -> scope.send(Effect.FiscalApiError(
                    e = IOException("Fiscal API status: network error"),
                    isPosted = true,
            ))
            FiscalApiStatus.NotAuthenticated -> {
                scope.send(Effect.ShowAuthDialog)
                scope.send(Effect.FiscalApiError(
                        e = IllegalStateException("Fiscal API status: not authenticated"),
                        isPosted = true,
                ))
            }
        }
    }

    /**
     * Prints the receipt PDF. Nothing to print counts as [FiscalApiOutcome.Printed]; any print result
     * other than [PdfPrintResult.Closed] gives [FiscalApiOutcome.Error].
     */
    private suspend fun printReceipt(returnOp: DemandRefund, receipt: Receipt?): FiscalApiOutcome {
        val receiptUrl = receipt?.receiptToPrint
        // A null or blank receipt URL skips the printer and counts as printed.
        if (receiptUrl.isNullOrBlank()) return FiscalApiOutcome.Printed

        // The sync id, or an empty string if the return has none, is passed as the first argument
        // to print.
        val printerId = returnOp.id?.syncId.orEmpty()
        val result = try {
            pdfReceiptPrinter.print(printerId, receiptUrl)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logWriter.execute(LogLevel.INFO, "$TAG ошибка печати PDF-чека: $e, syncId=$printerId")
            // A thrown print error is treated as Failed, which gives an Error outcome below.
            PdfPrintResult.Failed
        }
        logWriter.execute(LogLevel.INFO, "$TAG печать PDF-чека: $result, syncId=$printerId")
        return if (result == PdfPrintResult.Closed) FiscalApiOutcome.Printed else FiscalApiOutcome.Error(null)
    }

    /**
     * Persists the return and emits the terminal [Effect.Success] carrying the outcome of [completion].
     * If the flow is already completing — no-op. On save error emits [Effect.FiscalApiError] instead.
     */
    private suspend fun completeFiscalApi(
            scope: ProducerScope<Effect>,
            returnOp: DemandRefund,
            receipt: Receipt?,
            completion: suspend () -> FiscalApiOutcome,
    ) {
        // compareAndSet lets only one caller through; the flag is reset only when the save fails
        // or is cancelled, so after a successful save every later completion and poll loop on this
        // instance stops.
        if (!isFiscalApiCompleting.compareAndSet(false, true)) return

        // Stops a poll still running, for example when FinishWithoutReceipt arrives while polling.
        fiscalApiPolling?.cancel()
        val syncId = returnOp.id?.syncId
        logWriter.execute(LogLevel.INFO, "$TAG запись возврата, чек: ${receipt != null}, syncId=$syncId")

        val chequeModel = try {
            // A return without an id makes checkNotNull throw IllegalStateException, which is
            // caught below and sent as FiscalApiError.
            val operation = MinionOperation(
                    id = checkNotNull(returnOp.id),
                    fiscalStatus = FiscalStatus.OK,
                    cheque = receipt,
            )
            saveCloudReturnDataUC.execute(operation, returnOp)
        } catch (e: CancellationException) {
            isFiscalApiCompleting.set(false)
            throw e
        } catch (e: Throwable) {
            logWriter.execute(LogLevel.INFO, "$TAG ошибка записи возврата: $e, syncId=$syncId")
            isFiscalApiCompleting.set(false)
            scope.send(Effect.FiscalApiError(e = e, isPosted = true))
            return
        }

        // The outcome, such as the print result, is worked out after the save and does not change
        // what was saved.
        val outcome = completion()
        logWriter.execute(LogLevel.INFO, "$TAG итог решения $outcome, syncId=$syncId")
        // If the save returns null, a non-empty placeholder model is used so the success effect
        // still has a model to carry.
        val model = chequeModel ?: RecentChequeModel(isEmpty = false)
        // сумма возврата хранится в сотых долях
        val refundSum = returnOp.totalSum?.total?.divide(BigDecimal.valueOf(100L))
        // A sum already set on the saved model is kept; otherwise the refund sum is used, which is
        // null when the return has no total.
        val resultModel = model.takeIf { it.sum != null } ?: model.copy(sum = refundSum)
        scope.send(Effect.Success(resultModel, outcome))
    }

    /**
     * returnOp must be the variant that matches refundType; a null value or the other variant
     * makes the cast throw.
     */
    internal fun getAcquiringType(
            refundType: IGenerateReturnUC.RefundType,
            returnOp: DemandOrAdvanceRefund?
    ): String? = when (refundType) {
        IGenerateReturnUC.RefundType.DEMAND -> (returnOp as DemandOrAdvanceRefund.Demand)
                .demandRefund
                .qrPaymentInfo
                ?.acquiringType
        IGenerateReturnUC.RefundType.ADVANCE -> (returnOp as DemandOrAdvanceRefund.Advance)
                .advanceRefund
                .qrPaymentInfo
                ?.acquiringType
    }

    /**
     * Same precondition as getAcquiringType: the cast throws unless returnOp matches refundType.
     */
    internal fun getSumType(
            refundType: IGenerateReturnUC.RefundType,
            returnOp: DemandOrAdvanceRefund?
    ): SumType? = when (refundType) {
        IGenerateReturnUC.RefundType.DEMAND -> (returnOp as DemandOrAdvanceRefund.Demand)
                .demandRefund
                .sumType
        IGenerateReturnUC.RefundType.ADVANCE -> (returnOp as DemandOrAdvanceRefund.Advance)
                .advanceRefund
                .sumType
    }

    /**
     * Same dispatch and cast as the two helpers above, returning the whole QR payment info.
     */
    internal fun getQrPaymentInfo(
            refundType: IGenerateReturnUC.RefundType,
            returnOp: DemandOrAdvanceRefund?
    ): QrPaymentInfo? = when (refundType) {
        IGenerateReturnUC.RefundType.DEMAND -> (returnOp as DemandOrAdvanceRefund.Demand)
                .demandRefund
                .qrPaymentInfo
        IGenerateReturnUC.RefundType.ADVANCE -> (returnOp as DemandOrAdvanceRefund.Advance)
                .advanceRefund
                .qrPaymentInfo
    }

    private companion object {
        /**
         * Prefix for every log line written by this actor.
         */
        const val TAG = "ReturnProcessingActor"
    }
}
