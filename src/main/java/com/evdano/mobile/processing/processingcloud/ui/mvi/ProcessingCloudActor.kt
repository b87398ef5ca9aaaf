/*
 * Turns screen wishes into a flow of effects for a sale receipt that goes either straight to the
 * cloud printing use case or, when the fiscal API is active, through a POST followed by status
 * polling and a final completion step. bootstrap decides the mode once, and act relies on that
 * flag, so bootstrap has to run first. In fiscal API mode, fiscalApiPolling drives a polling
 * stream and fiscalApiCompletions drives a completion stream. Both are merged with the start flow,
 * and the polling stream feeds the completion stream through startFiscalApiCompletion. The
 * document name, base id and moment are kept across retries so that a repeated POST describes the
 * same sale. isFiscalApiCompleting keeps completion from starting twice.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import android.util.Log
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.datacart.usecase.IGetCurrentRecalcOperationUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.navigation.PdfPrintResult
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult
import com.evdano.mobile.processing.processingcloud.domain.usecase.FiscalApiDemand
import com.evdano.mobile.processing.processingcloud.domain.usecase.ICheckMinionOperationStatusUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.IFinishProcessingCloudUC
import com.evdano.mobile.processing.processingcloud.domain.usecase.IPrintReceiptDemandCloudUC
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.sharedprocessing.usecase.IFillFiscalDataUC
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

class ProcessingCloudActor @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val printReceiptDemandCloudUC: IPrintReceiptDemandCloudUC,
    private val checkMinionOperationStatusUC: ICheckMinionOperationStatusUC,
    private val finishProcessingCloudUC: IFinishProcessingCloudUC,
    private val getCurrentRecalcOperationUC: IGetCurrentRecalcOperationUC,
    private val fillFiscalDataUC: IFillFiscalDataUC,
    private val writeLogUC: IWriteLogUC,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    internal val fiscalApiRepository: IFiscalApiRepository,
    private val pdfReceiptPrinter: IPdfReceiptPrinter,
    private val getIncrementedNumberUC: IGetIncrementedNumberUC,
    private val documentNumbersRepo: IDocumentNumbersRepo,
    private val processingReceiptRepository: IProcessingReceiptRepository
) {
    /**
     * Document name taken from the numerator on the first POST. sendViaFiscalApi reuses it on
     * every retry instead of taking a new number.
     */
    private var fiscalApiName: String? = null
    /**
     * Base id created on the first fiscal API attempt. prepareOperationId copies it onto the
     * current operation on later attempts, and fiscalApiSyncId reads it for logs.
     */
    private var fiscalApiBaseId: BaseId? = null
    /**
     * Moment applied to the operation on retries and sent with FiscalApiDemand. Nothing in this
     * class assigns it.
     */
    internal var fiscalApiMoment: Date? = null

    /** Режим «фискализация через решение», выставляется в [bootstrap] */
    private var isFiscalApiMode: Boolean = false

    /** Операция, по которой сейчас идёт опрос решения; null — опроса нет */
    private val fiscalApiPolling = MutableStateFlow<FiscalApiPolling?>(null)

    /** Завершение через решение уже запущено */
    internal val isFiscalApiCompleting = AtomicBoolean(false)

    /** Итоги решения, которые читает [fiscalApiCompletionEffects] */
    private val fiscalApiCompletions = Channel<FiscalApiCompletion>(Channel.UNLIMITED)

    /**
     * The state argument is not used. Outside fiscal API mode only the start flow runs. In fiscal
     * API mode the polling and completion streams are merged in so that they are collected for as
     * long as the returned flow is.
     */
    fun bootstrap(state: State): Flow<Effect> {
        isFiscalApiMode = isFiscalApiActiveUC.execute()
        if (!isFiscalApiMode) return startProcessing()
        log("продажа через фискальное решение, syncId ${fiscalApiSyncId()}")
        return merge(fiscalApiPollingEffects(), fiscalApiCompletionEffects(), startProcessing())
    }

    /**
     * The result depends on isFiscalApiMode, which is set in bootstrap, so bootstrap must already
     * have run.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> {
            log("onCancelClick: отмена оплаты/печати чека продажи")
            if (isFiscalApiMode) fiscalApiBack(state) else flowOf(Effect.Back)
        }
        Wish.ErrorAction -> {
            log("onRepeatClick: повтор оплаты/печати чека продажи")
            retryPrint(state)
        }
        // Only a Timeout outside fiscal API mode finishes the operation and returns to the sale.
        // Any other state, or fiscal API mode, logs and emits nothing.
        Wish.ProceedWithoutWaiting -> if (state is State.Timeout && !isFiscalApiMode) {
            log("ProceedWithoutWaiting Timeout $state")
            flow {
                finishProcessingCloudUC.execute(state.operation)
                emit(Effect.BackToSale)
            }
        } else {
            log("ProceedWithoutWaiting $state")
            emptyFlow()
        }
    }

    private fun retryPrint(state: State): Flow<Effect> = when {
        // While completion is running, a repeat click is ignored so that completion is not started
        // again.
        isFiscalApiMode && isFiscalApiCompleting.get() -> {
            // Завершение через решение уже идёт
            log("retryPrint во время завершения через решение игнорируется, syncId ${fiscalApiSyncId()}")
            emptyFlow()
        }
        state is State.Error.Printing -> {
            log("retryPrint cloud $state")
            // In fiscal API mode a printing error does not repeat the POST. It restarts status
            // polling for the same Demand, and a non-Demand operation is left alone.
            if (isFiscalApiMode) {
                val operation = state.operation as? Operation.Demand
                if (operation != null) startFiscalApiPolling(operation)
                emptyFlow()
            } else {
                // Outside fiscal API mode the retry queries the operation status by the syncId
                // stored in the error state and maps each result the same way a fresh print does.
                checkMinionOperationStatusUC.execute(state.syncId)
                    .map { printingResult -> handlePrintingResult(printingResult, state.operation) }
            }
        }
        else -> {
            log("retryPrint $state")
            // Any other state, including a sending error, runs the whole start sequence again. In
            // fiscal API mode the base id and document name are reused.
            startProcessing()
        }
    }

    private fun startProcessing(): Flow<Effect> = flow<Effect> {
        // Emitted before any repository work, so the screen shows the waiting state even if
        // preparation fails.
        if (isFiscalApiMode) emit(Effect.FiscalApiWaiting)
        val operation = chequeRepository.currentOperation
        log("startProcessing $operation")
        // Sets the id before the operation is stored, so the stored and recalculated operation
        // carry it.
        prepareOperationId(operation)
        chequeRepository.setCurrentOperation(operation)
        val recalculatedOperation = getCurrentRecalcOperationUC.execute()
        // A non-Demand operation throws IllegalStateException. In fiscal API mode the catch below
        // turns it into a SendingError effect.
        check(recalculatedOperation is Operation.Demand) { "print only supported for Operation.Demand" }
        if (isFiscalApiMode) {
            emitAll(sendViaFiscalApi(recalculatedOperation))
        } else {
            emitAll(
                printReceiptDemandCloudUC.execute(recalculatedOperation)
                    .map { printingResult -> handlePrintingResult(printingResult, recalculatedOperation) }
            )
        }
    }.catch { error ->
        // Вне режима решения ошибка пробрасывается дальше
        if (!isFiscalApiMode) throw error
        // The catch covers upstream failures, including the nested POST flow, but not exceptions
        // thrown by the collector.
        log("ошибка подготовки продажи через решение ${error.javaClass.simpleName}, syncId ${fiscalApiSyncId()}")
        emit(Effect.SendingError(error))
    }

    /** В режиме решения повторные попытки идут с тем же id и моментом операции */
    private fun prepareOperationId(operation: Operation) {
        // Example: on the first attempt baseId is null, so a new id is created, saved and the
        // moment cleared. On a retry the saved id and fiscalApiMoment are copied back onto the
        // operation.
        val baseId = fiscalApiBaseId
        if (isFiscalApiMode && baseId != null) {
            operation.baseId = baseId
            operation.moment = fiscalApiMoment
            return
        }
        // Outside fiscal API mode a fresh id is created on every call.
        operation.initiateOperationId()
        if (isFiscalApiMode) {
            fiscalApiBaseId = operation.baseId
            operation.moment = null
        }
    }

    /**
     * POST продажи через решение. Номер документа берётся из нумератора один раз
     * и переиспользуется при повторных попытках
     */
    private fun sendViaFiscalApi(operation: Operation.Demand): Flow<Effect> = flow<Effect> {
        // The numerator is called only while fiscalApiName is null. It is stored at once, so a
        // failing POST still keeps the number.
        val name = fiscalApiName ?: getIncrementedNumberUC.execute(
            documentNumbersRepo.demandLastNum,
            documentNumbersRepo.demandLastDate
        )
        fiscalApiName = name
        val syncId = operation.baseId?.syncId
        log("POST продажи через решение, номер $name, syncId=$syncId")
        printReceiptDemandCloudUC.execute(operation, FiscalApiDemand(name, fiscalApiMoment))
            .collect { printingResult ->
                if (printingResult == ReceiptPrintingCloudResult.Posted) startFiscalApiPolling(operation)
                emit(handlePrintingResult(printingResult, operation))
            }
    }

    /**
     * Maps one cloud printing result to one effect. Success also fills fiscal data and finishes
     * the operation before the effect is built.
     */
    internal suspend fun handlePrintingResult(
        printingResult: ReceiptPrintingCloudResult,
        operation: Operation
    ): Effect = when (printingResult) {
        is ReceiptPrintingCloudResult.Success -> {
            log("handlePrintingResult Success")
            fillFiscalDataUC.execute(null, printingResult.receipt)
            finishProcessingCloudUC.execute(operation).let {
                // The change value returned by finishing the operation is passed into the Success
                // effect, and the advance flag comes from the operation type.
                Effect.Success(operation is Operation.Advance, BigDecimal.ZERO, it)
            }
        }
        ReceiptPrintingCloudResult.Posted -> Effect.InProgress
        ReceiptPrintingCloudResult.Timeout -> {
            log("handlePrintingResult Timeout")
            Effect.Timeout(operation)
        }
        ReceiptPrintingCloudResult.Pending -> Effect.Pending
        ReceiptPrintingCloudResult.InProgress -> {
            log("handlePrintingResult InProgress")
            Effect.InProgress
        }
        is ReceiptPrintingCloudResult.PrintingError -> {
            log("handlePrintingResult PrintingError ${printingResult.t}")
            // Requires the operation to have a base id with a syncId. Otherwise the non-null
            // assertion throws NullPointerException.
            Effect.PrintingError(operation.baseId?.syncId!!, printingResult.t, operation)
        }
        is ReceiptPrintingCloudResult.SendingError -> {
            // The syncId is added to the log only in fiscal API mode.
            val context = if (isFiscalApiMode) ", syncId ${fiscalApiSyncId()}" else ""
            log("handlePrintingResult SendingError ${printingResult.t}$context")
            Effect.SendingError(printingResult.t)
        }
    }

    /**
     * Back is only honoured after an error. A sending error just leaves, and a printing error
     * after the POST starts completion without a receipt. Any other state, such as waiting for the
     * fiscal API, is ignored.
     */
    private fun fiscalApiBack(state: State): Flow<Effect> {
        if (state is State.Error.Sending) {
            log("отмена после ошибки POST через решение, syncId ${fiscalApiSyncId()}")
            return flowOf(Effect.Back)
        }
        if (state is State.Error.Printing) {
            val operation = state.operation as? Operation.Demand
            // Завершение запускается только один раз
            if (operation != null && isFiscalApiCompleting.compareAndSet(false, true)) {
                log("отмена после POST, завершение без чека, syncId=${state.syncId}")
                startFiscalApiCompletion(operation, FiscalApiStatus.FiscalizationError(null))
            }
            return emptyFlow()
        }
        log("Back в ожидании решения игнорируется $state, syncId ${fiscalApiSyncId()}")
        return emptyFlow()
    }

    /** Передаёт итог в [fiscalApiCompletions] и останавливает опрос */
    internal fun startFiscalApiCompletion(operation: Operation.Demand, status: FiscalApiStatus) {
        // The channel is unlimited, so trySend does not drop the item while the channel is open.
        fiscalApiCompletions.trySend(FiscalApiCompletion(operation, status))
        // Setting null makes flatMapLatest switch the polling stream to an empty flow, which
        // cancels the running poll, including when the poll itself called this method.
        fiscalApiPolling.value = null
    }

    /**
     * receiveAsFlow hands each completion to a single collector, so each one is processed once.
     */
    private fun fiscalApiCompletionEffects(): Flow<Effect> =
        fiscalApiCompletions.receiveAsFlow().map { completion ->
            completeFiscalApi(completion.operation, completion.status)
        }

    /** id операции для логов */
    private fun fiscalApiSyncId(): String = fiscalApiBaseId?.syncId ?: "еще не создан"

    internal fun startFiscalApiPolling(operation: Operation.Demand) {
        fiscalApiPolling.value = FiscalApiPolling(operation)
    }

    private fun fiscalApiPollingEffects(): Flow<Effect> = fiscalApiPolling
        // новый опрос отменяет предыдущий
        .flatMapLatest { polling -> polling?.operation?.let { pollFiscalApiStatus(it) } ?: emptyFlow() }
        .filter { !isFiscalApiCompleting.get() }

    /** Опрос статуса решения до итога или до истечения времени ожидания */
    private fun pollFiscalApiStatus(operation: Operation.Demand): Flow<Effect> = channelFlow {
        // Example: 10 × 60 × 1000 = 600000 ms. With a 2000 ms pause between requests, that allows
        // roughly 300 status checks.
        val deadline = System.currentTimeMillis() + 10 * 60 * 1_000L
        while (true) {
            // Each pass takes only the first status from the repository flow. The base id must be
            // set, or the assertion throws.
            when (val status = fiscalApiRepository.getStatus(operation.baseId!!.syncId).first()) {
                FiscalApiStatus.InProgress -> {
                    delay(2_000L)
                    // Before the deadline the loop asks again. After it, the sale is completed as
                    // a fiscalization error with no text.
                    if (System.currentTimeMillis() < deadline) continue
                    log("решение не ответило за 10 минут, syncId=${operation.baseId?.syncId}")
                    startFiscalApiCompletion(operation, FiscalApiStatus.FiscalizationError(null))
                }
                else -> startFiscalApiCompletion(operation, status)
            }
            // Any status other than InProgress, or a deadline expiry, ends the poll after handing
            // the result to completion. The poll itself emits no effects.
            return@channelFlow
        }
    }

    /**
     * Записать операцию по итогу решения; при успехе заполнить фискальные данные
     * и напечатать PDF-чек, если он есть. Итог сохраняется в репозитории
     */
    private suspend fun completeFiscalApi(operation: Operation.Demand, status: FiscalApiStatus): Effect {
        val syncId = operation.baseId?.syncId ?: ""
        // Only a Success status carries a receipt. Other statuses complete the operation without
        // fiscal data.
        val receipt = (status as? FiscalApiStatus.Success)?.receipt
        // A blank PDF string counts as no PDF, so printReceipt reports Printed without printing.
        val pdf = receipt?.receiptToPrint?.takeIf { it.isNotBlank() }
        log("запись операции, чек: ${receipt != null}, syncId=$syncId")
        return try {
            if (status is FiscalApiStatus.Success) fillFiscalDataUC.execute(null, receipt)
            val change = finishProcessingCloudUC.execute(operation)
            // Success maps to the print outcome. FiscalizationError keeps its text, and any other
            // status becomes an error without text.
            val outcome = when (status) {
                is FiscalApiStatus.Success -> printReceipt(syncId, pdf)
                is FiscalApiStatus.FiscalizationError -> FiscalApiOutcome.Error(status.text)
                else -> FiscalApiOutcome.Error(null)
            }
            log("итог решения $outcome, syncId=$syncId")
            processingReceiptRepository.saveFiscalApiOutcome(outcome)
            // The advance flag is false because the operation is always a Demand here.
            Effect.Success(false, BigDecimal.ZERO, change)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that stopping the flow does not turn into a
            // PrintingError effect.
            throw error
        } catch (error: Throwable) {
            log("ошибка записи операции ${error.javaClass.simpleName}, syncId=$syncId")
            // Clears the flag so that a later Back on the printing error can start completion
            // again through compareAndSet.
            isFiscalApiCompleting.set(false)
            Effect.PrintingError(syncId, error, operation)
        }
    }

    /** Печать PDF-чека; без PDF итог считается напечатанным */
    private suspend fun printReceipt(syncId: String, pdf: String?): FiscalApiOutcome {
        if (pdf == null) return FiscalApiOutcome.Printed
        // A thrown exception other than cancellation is logged and treated as
        // PdfPrintResult.Failed.
        val result = try {
            pdfReceiptPrinter.print(syncId, pdf)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log("ошибка печати PDF-чека ${error.javaClass.simpleName}: ${error.message}, syncId=$syncId")
            PdfPrintResult.Failed
        }
        log("печать PDF-чека: $result, syncId=$syncId")
        // Only Closed counts as printed. Failed and any other result become an error outcome
        // without text.
        return if (result == PdfPrintResult.Closed) FiscalApiOutcome.Printed
        else FiscalApiOutcome.Error(null)
    }

    /**
     * Each message goes both to the app log use case at INFO level and to logcat under the same
     * tag.
     */
    internal fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
        Log.d(TAG, text)
    }

    /**
     * @property operation продажа, по которой идёт опрос
     */
    internal class FiscalApiPolling(val operation: Operation.Demand)

    /**
     * Итог решения для продажи, передаваемый из опроса или отмены в [fiscalApiCompletionEffects]
     */
    private class FiscalApiCompletion(val operation: Operation.Demand, val status: FiscalApiStatus)

    private companion object {
        const val TAG = "ProcessingCloudActor"
    }

    private fun fiscalApiCompletionEffects(fiscalApiCompletions: Flow<FiscalApiCompletion>): Flow<Effect> =
        fiscalApiCompletions.map { completion -> completeFiscalApi(completion.operation, completion.status) }

    private fun fiscalApiPollingEffects(fiscalApiPollings: Flow<FiscalApiPolling?>): Flow<Effect> {
        return fiscalApiPollings
            .flatMapLatest { polling ->
                if (polling != null) {
                    pollFiscalApiStatus(polling.operation).map { polling to it }
                } else {
                    emptyFlow()
                }
            }
            // Drop effects of a polling that has been replaced in the meantime
            .filter { (polling, _) -> fiscalApiPolling.value === polling }
            .map { (_, effect) -> effect }
    }
}
