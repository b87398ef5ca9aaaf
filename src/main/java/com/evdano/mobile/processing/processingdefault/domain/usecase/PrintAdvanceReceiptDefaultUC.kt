/*
 * Prints an advance receipt on the current cash register device and reports the outcome as a
 * ReceiptPrintingDefaultResult. execute runs on the injected dispatcher: it maps the Advance
 * operation, the customer contact and the processing data into a cheque, then fetches the current
 * device and prints through handleKktException. The code validation state is cleared only after a
 * successful print. handleKktException repairs shift state errors through the shift repository and
 * retries the print once. Every step is logged at INFO level with the class tag.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.mappers.KkmAdvanceRequestMapper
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

class PrintAdvanceReceiptDefaultUC @Inject constructor(
        private val kktAdvanceRequestMapper: KkmAdvanceRequestMapper,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val cashierRepository: ICashierRepository,
        private val shiftRepository: IShiftRepository,
        private val validationStateRepository: ICodeValidationStateRepository,
        private val processingRepository: IProcessingRepository,
        private val writeLogUC: IWriteLogUC,
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IPrintAdvanceReceiptDefaultUC {

    override suspend fun execute(
            operation: Operation.Advance
    ): ReceiptPrintingDefaultResult = withContext(dispatcher) {

        // A contact marked electronically means no paper receipt is needed; this flag only feeds
        // the log line below.
        val isPaperReceiptNeeded = !processingRepository.getContact()!!.electronically

        var advanceCheque: KkmChequeData.Advance

        try {
            advanceCheque = kktAdvanceRequestMapper.map(
                    operation,
                    kkmDeviceManager.isAnyDeviceSetUp(),
                    processingRepository.getContact() !!,
                    processingRepository.getProcessingData()
            )
            log("operation $operation isAnyDeviceSetUp ${kkmDeviceManager.isAnyDeviceSetUp()} isPaperReceiptNeeded $isPaperReceiptNeeded KkmChequeData.Advance $advanceCheque")
        } catch (e: ChequeCreationException) {
            log("ChequeCreationException ${e.stackTraceToString()}")
            // A mapping failure ends the call before any device is touched, passing on only the
            // exception message.
            return@withContext ReceiptPrintingDefaultResult.RequestMappingError(e.message)
        }

        try {

            // Suspends on the Rx source of the current device; an empty source yields null, which
            // leads to NoKktError.
            val currentKkt = kkmDeviceManager.currentDevice.awaitSingleOrNull()
            log("currentKkt $currentKkt")

            if (currentKkt != null) {

                val cashier = cashierRepository.cashier

                // Any exception still thrown by the retry helper, including one from its second
                // attempt or from a shift call, falls through to the Throwable catch below.
                val chequeResult = handleKktException(kktAction = {
                    currentKkt.printAdvance(advanceCheque, CashierKkm(name = cashier?.name, inn = cashier?.inn))
                            .await()
                            .also { chequeData ->
                                log("printAdvance cashier $cashier chequeData $advanceCheque recentCheque $chequeData")
                            }
                })

                // Reached only after printing returned, so a failed print leaves the validation
                // state in place.
                validationStateRepository.clear()
                log("ReceiptPrintingDefaultResult.Success")
                return@withContext ReceiptPrintingDefaultResult.Success(chequeResult)
            }
            else {
                log("ReceiptPrintingDefaultResult.NoKktError")
                return@withContext ReceiptPrintingDefaultResult.NoKktError
            }
        } catch (e: Throwable) {
            log("ReceiptPrintingDefaultResult.PrintingError ${e.stackTraceToString()}")
            return@withContext ReceiptPrintingDefaultResult.PrintingError(e)
        }
    }

    // Runs the action; on a shift state error, fixes the shift and runs it once more.
    private suspend fun <T> handleKktException(kktAction: suspend () -> T): T {
        try {
            return kktAction.invoke()
        } catch (e: ShiftAlreadyOpenedException) {
            log("handleKktException ShiftAlreadyOpenedException ${e.stackTraceToString()}")
            // The shift is already open, so the action is retried as is, with no repository call.
            return kktAction.invoke()
        } catch (e: ShiftExpiredException) {
            log("handleKktException ShiftExpiredException ${e.stackTraceToString()}")
            // Close runs before open, so the expired shift is replaced by a new one before the
            // second attempt.
            shiftRepository.closeShift().await()
            log("handleKktException shift closed")
            shiftRepository.openShift().await()
            log("handleKktException shift opened")
            return kktAction.invoke()
        } catch (e: ShiftAlreadyClosedException) {
            log("handleKktException ShiftAlreadyClosedException ${e.stackTraceToString()}")
            // Only an open is needed here, since no shift is active to close.
            shiftRepository.openShift().await()
            log("handleKktException shift opened")
            return kktAction.invoke()
        }
    }

    /**
     * Prefixes every message with TAG so entries from this class can be found in the shared log.
     */
    fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }

    companion object {
        private const val TAG = "PrintAdvanceReceiptDefaultUC"
    }
}
