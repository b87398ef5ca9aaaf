/*
 * Turns a demand operation into cheque data, prints it on the device that the device manager
 * reports as current, and maps the outcomes to a ReceiptPrintingDefaultResult. execute runs on the
 * injected IO dispatcher. It first builds the cheque data from the operation, the stored contact
 * and the processing data. It then fetches the current device, a code-validation session token and
 * the cashier, and prints. Printing goes through handleKktException, which repairs shift state
 * through the shift repository and retries once, and the code-validation state is cleared only
 * after a print succeeds.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.mappers.KkmDemandRequestMapper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.processing.processingdefault.domain.model.ReceiptPrintingDefaultResult
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

class PrintDemandReceiptDefaultUC @Inject constructor(
    private val kkmDemandChequeMapper: KkmDemandRequestMapper,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val cashierRepository: ICashierRepository,
    private val shiftRepository: IShiftRepository,
    private val validationStateRepository: ICodeValidationStateRepository,
    private val processingRepository: IProcessingRepository,
    private val writeLogUC: IWriteLogUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IPrintDemandReceiptDefaultUC {

    companion object {
        private const val TAG = "PrintDemandReceiptDefaultUC"
    }

    /**
     * A mapping failure ends the call early with RequestMappingError, and a missing current device
     * gives NoKktError. Any exception thrown while fetching the device or token, or while
     * printing, becomes PrintingError; this includes a repeated failure after a shift retry. Only
     * failures raised before the runCatching block reach the caller.
     */
    override suspend fun execute(operation: Operation.Demand): ReceiptPrintingDefaultResult = withContext(dispatcher) {
        // The !! throws when no contact is stored, outside any catch, so the caller receives that
        // exception. This contact is used only for its electronically flag in the log line.
        val contact = processingRepository.getContact()!!

        val demandChequeData = try {
            kkmDemandChequeMapper.map(
                operation = operation,
                isKktSetUp = kkmDeviceManager.isAnyDeviceSetUp(),
                contact = processingRepository.getContact()!!,
                processingData = processingRepository.getProcessingData()
            ).also { chequeData: KkmChequeData.OperationWithPositions ->
                log("operation $operation isAnyDeviceSetUp ${kkmDeviceManager.isAnyDeviceSetUp()} isPaperReceiptNeeded ${!contact.electronically} KkmChequeData.Demand $chequeData")
            }
        } catch (e: ChequeCreationException) {
            log("ChequeCreationException ${e.stackTraceToString()}")
            // Only ChequeCreationException is caught here; its message becomes the error result
            // and no device is contacted.
            return@withContext ReceiptPrintingDefaultResult.RequestMappingError(e.message)
        }

        runCatching {
            val currentKkt = kkmDeviceManager.currentDevice.awaitSingleOrNull()
            log("currentKkt $currentKkt")
            // A device source that completes empty yields null, which selects NoKktError through
            // the elvis operator below.
            currentKkt?.let {
                val cashier = cashierRepository.cashier
                val codeValidationToken =
                    currentKkt.getCodeValidator().getValidationSessionToken().await()
                val recentCheque = handleKktException {
                    val cashierToPass = CashierKkm(cashier?.name, cashier?.inn)
                    currentKkt.printDemand(
                        data = demandChequeData,
                        cashier = cashierToPass,
                        validationToken = codeValidationToken!!
                    ).await().also { receipt ->
                        log(
                            "printDemand cashier $cashier chequeData $demandChequeData recentCheque $receipt"
                        )
                    }
                }
                // This is skipped when printing throws, so the validation state survives a failed
                // print.
                validationStateRepository.clear()
                log("ReceiptPrintingDefaultResult.Success")
                ReceiptPrintingDefaultResult.Success(recentCheque)
            } ?: ReceiptPrintingDefaultResult.NoKktError
        }.recoverCatching { throwable ->
            log("ReceiptPrintingDefaultResult.PrintingError ${throwable.stackTraceToString()}")
            ReceiptPrintingDefaultResult.PrintingError(throwable)
        }.getOrThrow()
    }

    /**
     * Пытается обработать ошибки, связанные с состоянием смены ККТ, и повторяет действие.
     */
    private suspend fun <T> handleKktException(
        kktAction: suspend () -> T
    ): T {
        // kktAction may run twice, once here and once in whichever handler matches. An exception
        // from the second run, or from closing or opening the shift, is not caught here and goes
        // to the caller. Exception types other than these three pass straight through.
        return try {
            kktAction()
        } catch (e: ShiftAlreadyOpenedException) {
            log("handleKktException ShiftAlreadyOpenedException ${e.stackTraceToString()}")
            kktAction()
        } catch (e: ShiftExpiredException) {
            log("handleKktException ShiftExpiredException ${e.stackTraceToString()}")
            // The shift is closed before it is opened, so an expired shift is replaced by a fresh
            // one before the retry.
            shiftRepository.closeShift().await()
            log("handleKktException shift closed")
            shiftRepository.openShift().await()
            log("handleKktException shift opened")
            kktAction()
        } catch (e: ShiftAlreadyClosedException) {
            log("handleKktException ShiftAlreadyClosedException ${e.stackTraceToString()}")
            // Only opening is needed here, because no shift is active.
            shiftRepository.openShift().await()
            log("handleKktException shift opened")
            kktAction()
        }
    }

    /**
     * Every message is written at INFO level and prefixed with TAG.
     */
    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }
}
