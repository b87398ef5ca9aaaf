/*
 * Turns screen wishes and startup into flows of effects for expense receipt processing. Bootstrap
 * and retry run the processing use case with the state's fiscal flag, then read the stored receipt
 * from the repository to report its total. Close and back clear that stored receipt before
 * returning to the shift. Processing failures are logged and mapped to a connection-failure or
 * generic failure effect rather than thrown, so those flows complete normally.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.sum
import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import com.evdano.mobile.expencereceipt.processing.ExpenseReceiptConnectionException
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.expencereceipt.usecase.IExpenseReceiptProcessingUC
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ExpenseReceiptProcessingActor @Inject constructor(
        private val expenseReceiptProcessingUC: IExpenseReceiptProcessingUC,
        private val expenseRepo: IExpenseRepo,
        private val writeLogUC: IWriteLogUC,
        private val kkmPrefs: IKkmPrefHelper
) {

    /**
     * Each wish maps to one flow; ErrorCancel needs no work, so it is a ready single-effect flow.
     */
    suspend fun act(state: State, action: Wish): Flow<Effect> = when (action) {
        is Wish.Back -> back(state)
        is Wish.Close -> close()
        is Wish.ErrorRetry -> retry(state)
        is Wish.ErrorCancel -> flowOf(Effect.ErrorCancel)
    }
    
    fun bootstrap(state: State): Flow<Effect> = flow {
        this.process(isFiscal = state.isFiscal)
    }

    fun retry(state: State): Flow<Effect> = flow {
        // ErrorRetry always reaches the collector before any processing result, so the two arrive
        // in that order.
        emit(Effect.ErrorRetry)
        process(isFiscal = state.isFiscal)
    }

    private suspend fun FlowCollector<Effect>.process(isFiscal: Boolean) {
        try {
            expenseReceiptProcessingUC.execute(isFiscal = isFiscal)

            // This is read after execute, so the total reflects the receipt the use case left in
            // the repository; positions summing 100 and 250 give 350.
            val expenseReceipt = expenseRepo.expenseReceipt.value

            val result = Effect.Success(
                sum = expenseReceipt.positions.map { it.sum }.sum()
            )

            emit(result)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the collector is not reported as a
            // processing failure.
            throw e
        } catch (e: Throwable) {
            Logger.wtfWithCrashlytics(
                ExpenseReceiptException.TAG, "processing error",
                ExpenseReceiptException(e)
            )

            val message = e.message
            val isFiscalOp = isFiscal
            val receipt = expenseRepo.expenseReceipt.value
            val kkmDeviceType = kkmPrefs.kktDeviceType
            val kkmConnectionType = kkmPrefs.kktConnectionType

            writeLogUC.execute(LogLevel.INFO,
                "message=$message isFiscal=$isFiscalOp expenseReceipt=$receipt kktDeviceType=$kkmDeviceType kktConnectionType=$kkmConnectionType"
            )

            // Connection exceptions get their own effect; any other error becomes Fail with its
            // message, or an empty description when the message is null.
            if (e is ExpenseReceiptConnectionException) emit(Effect.ConnectionFail)
            else emit(Effect.Fail(description = e.message ?: ""))
        }
    }

    fun close(): Flow<Effect.BackToShift> = flow {
        expenseRepo.clearExpenseReceipt()
        emit(Effect.BackToShift)
    }

    fun back(
        state: State
    ): Flow<Effect> = flow {
        when(state) {
            is State.Success -> {
                // Back clears the receipt only after a successful run; in any other state it emits
                // NoEffect and leaves the repository untouched.
                expenseRepo.clearExpenseReceipt()
                emit(Effect.BackToShift)
            }

            else -> emit(Effect.NoEffect)
        }
    }
    
    class ExpenseReceiptException(throwable: Throwable) : Exception(throwable) {
        companion object { val TAG = ExpenseReceiptException::class.java.simpleName }
    }
}
