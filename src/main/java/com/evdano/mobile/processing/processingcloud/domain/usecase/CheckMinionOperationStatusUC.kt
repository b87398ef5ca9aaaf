/*
 * Turns repeated pings of one minion operation into a flow of print results. execute maps each
 * polled fiscal status to a ReceiptPrintingCloudResult and emits it, pausing five seconds between
 * pings until the status is OK. A start time and local flag limit Timeout to one emission. Pinging
 * runs on the injected IO dispatcher, and any exception ends the flow with one PrintingError.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import com.evdano.mobile.domain.FiscalStatus
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.processing.processingcloud.domain.IProcessingCloudRepository
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CheckMinionOperationStatusUC @Inject constructor(
    private val processingCloudRepository: IProcessingCloudRepository,
    private val writeLogUC: IWriteLogUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ICheckMinionOperationStatusUC {
    // Polls the operation until it is fiscalized; Timeout is emitted once, polling goes on afterwards
    override fun execute(syncId: String): Flow<ReceiptPrintingCloudResult> {
        return flow {
            var timedOut = false

            val startTime = System.currentTimeMillis()

            var minionOperation = processingCloudRepository.pingMinionOperation(syncId).also { log("pingMinionOperation $syncId") }

            if (!timedOut && System.currentTimeMillis() - startTime  > PING_TIMEOUT_MILLIS) {
                emit(ReceiptPrintingCloudResult.Timeout)
                log("pingMinionOperation Timeout")
                timedOut = true
            }

            // If this first status is already OK, Success is emitted here and the loop below is
            // skipped.
            emit(minionOperation.toPrintingResult())
            var printingResult = minionOperation.toPrintingResult()
            log("minionOperation $minionOperation minionOperation.toPrintingResult() $printingResult")

            while (minionOperation.fiscalStatus != FiscalStatus.OK) {
                delay(PING_RETRY_PERIOD_MILLIS)
                minionOperation = processingCloudRepository.pingMinionOperation(syncId).also { log("pingMinionOperation $syncId") }

                // With 5,000 ms between pings, elapsed time usually first passes 15,000 ms on the
                // fourth ping (three 5,000 ms delays plus call time); Timeout is then emitted just
                // before that ping's status.
                if (!timedOut && System.currentTimeMillis() - startTime  > PING_TIMEOUT_MILLIS) {
                    emit(ReceiptPrintingCloudResult.Timeout)
                    log("pingMinionOperation Timeout")
                    timedOut = true
                }
                printingResult = minionOperation.toPrintingResult()
                emit(minionOperation.toPrintingResult())
                log("minionOperation $minionOperation minionOperation.toPrintingResult() $printingResult")
            }

            log("pingMinionOperation OK")
        }.flowOn(dispatcher)
            .catch {
                log("PrintingError $it")
                emit(ReceiptPrintingCloudResult.PrintingError(it))
            }
    }

    /**
     * The when has no else branch, so these three values cover FiscalStatus; only OK maps to
     * Success.
     */
    private fun MinionOperation.toPrintingResult() = when (fiscalStatus) {
        FiscalStatus.OK -> ReceiptPrintingCloudResult.Success(cheque)
        FiscalStatus.PENDING -> ReceiptPrintingCloudResult.Pending
        FiscalStatus.IN_PROGRESS -> ReceiptPrintingCloudResult.InProgress
    }

    private fun log(text: String) = writeLogUC.execute(LogLevel.INFO, "$TAG $text")

    private companion object {
        private const val TAG = "CheckMinionOperationStatusUC"

        const val PING_RETRY_PERIOD_MILLIS = 5_000L
        const val PING_TIMEOUT_MILLIS = 15_000L
    }
}
