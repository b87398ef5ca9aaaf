/*
 * Runs one checkout of the current cart operation. It opens the app shift if it is closed, stamps
 * an operation id on the cart operation and stores it back, then asks a decision use case whether
 * to print. Depending on that decision it prints a demand or advance receipt and finishes
 * processing on success, finishes without printing, or reports that the printer is not connected.
 * Each printing outcome maps to its own IProcessingDefaultUC.Result variant, and every step is
 * logged to both the app log use case and Logcat.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import android.util.Log
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.usecase.IGetCurrentRecalcOperationUC
import com.evdano.mobile.datacart.usecase.IOpenAppShiftIfClosedUC
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.processing.processingdefault.domain.model.ReceiptPrintingDefaultResult
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import javax.inject.Inject

class ProcessingDefaultUC @Inject internal constructor(
        private val chequeRepository: IChequeRepository,
        private val printReceiptDemandUC: IPrintDemandReceiptDefaultUC,
        private val printReceiptAdvanceUC: IPrintAdvanceReceiptDefaultUC,
        private val getPrintingDecisionUC: IGetPrintingDecisionUC,
        private val openAppShiftIfClosedUC: IOpenAppShiftIfClosedUC,
        private val finishProcessingUC: IFinishProcessingDefaultUC,
        private val processingRepository: IProcessingRepository,
        private val getCurrentRecalcOperationUC: IGetCurrentRecalcOperationUC,
        private val writeLogUC: IWriteLogUC
) : IProcessingDefaultUC {

    override suspend fun execute(): IProcessingDefaultUC.Result {
        // Called before anything else in the flow; its return value is not used.
        openAppShiftIfClosedUC.execute()
        val cartOperation = chequeRepository.currentOperation
        log("startProcessing $cartOperation")
        // The id is assigned on the object read from the repository, and that same object is then
        // written back with setCurrentOperation.
        cartOperation.initiateOperationId()
        chequeRepository.setCurrentOperation(cartOperation)

        // isAdvance comes from the cart operation, not from the recalculated one fetched below,
        // and is carried into every Success result.
        val isAdvance = cartOperation is Operation.Advance

        // This recalculated operation, not the cart one, is the one that gets printed and
        // finished.
        val operation = getCurrentRecalcOperationUC.execute()
        val decision = getPrintingDecisionUC.execute()

        return when (decision) {
            IGetPrintingDecisionUC.Decision.DO_WITH_PRINT -> {
                log("DO_WITH_PRINT")
                // Only Demand and Advance can be printed; DebtRepayment makes error() throw
                // IllegalStateException, which propagates out of execute.
                val printResult = when (operation) {
                    is Operation.Demand -> printReceiptDemandUC.execute(operation)
                    is Operation.Advance -> printReceiptAdvanceUC.execute(operation)
                    is Operation.DebtRepayment -> error("print not supported for Operation.DebtRepayment")
                }
                handlePrintingResult(printResult, operation, isAdvance)
            }
            IGetPrintingDecisionUC.Decision.DO_WITHOUT_PRINT -> {
                log("DO_WITHOUT_PRINT")
                val totalIncome = finishProcessingUC.execute(operation)
                log("totalIncome $totalIncome")
                IProcessingDefaultUC.Result.Success(totalIncome, isAdvance)
            }
            IGetPrintingDecisionUC.Decision.ERROR_PRINTER_NOT_CONNECTED -> {
                log("ERROR_PRINTER_NOT_CONNECTED")
                IProcessingDefaultUC.Result.PrinterNotConnected
            }
        }
    }

    private suspend fun handlePrintingResult(
            result: ReceiptPrintingDefaultResult,
            operation: Operation,
            isAdvance: Boolean
    ): IProcessingDefaultUC.Result = when (result) {
        is ReceiptPrintingDefaultResult.Success -> {
            log("handlePrintingResult Success")
            // The recent cheque is saved only when the print result carries one; finishing still
            // runs when it is null.
            result.recentCheque?.also { processingRepository.setRecentCheque(it) }

            val totalIncome = finishProcessingUC.execute(operation)
            log("totalIncome $totalIncome")
            IProcessingDefaultUC.Result.Success(totalIncome, isAdvance)
        }
        is ReceiptPrintingDefaultResult.PrintingError -> {
            // Reports the throwable and logs its details before the error result is returned to
            // the caller.
            handlePrintingError(result.t)
            log("handlePrintingResult PrintingError ${result.t}")
            IProcessingDefaultUC.Result.PrintingError(result.t)
        }
        is ReceiptPrintingDefaultResult.RequestMappingError -> {
            log("handlePrintingResult RequestMappingError ${result.message}")
            IProcessingDefaultUC.Result.RequestMappingError(result.message)
        }
        ReceiptPrintingDefaultResult.NoKktError -> {
            log("handlePrintingResult NoKktError")
            IProcessingDefaultUC.Result.NoKktError
        }
    }

    /**
     * Only logs: the exception is neither rethrown nor changed. DriverException adds its error
     * code, while NoKkmDeviceFoundException and all other errors add their message.
     */
    private fun handlePrintingError(e: Throwable) {
        Logger.wtfWithCrashlytics(TAG, "error", e)
        log("handlePrintingError: ${Log.getStackTraceString(e)}")
        when (e) {
            is DriverException -> {
                log("handlePrintingError DriverException ${e.errorCode?.toString()}")
            }
            is NoKkmDeviceFoundException -> {
                log("handlePrintingError NoKkmDeviceFoundException ${e.message}")
            }
            else -> {
                log("handlePrintingError Другая ошибка: ${e.message}")
            }
        }
    }

    private fun log(text: String) {
        // Each message is written twice: at INFO level with the TAG prefix through the log use
        // case, and as a debug entry in Logcat.
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
        Log.d(TAG, text)
    }

    private companion object {
        private const val TAG = "ProcessingDefaultUC"
    }
}
