/*
 * Turns wishes and the initial bootstrap into flows of effects. Bootstrap and Retry run the
 * repayment use case and emit Success with the total or Fail with the error message. Back and the
 * sales button both produce a navigation effect that depends on the current state.
 */
package com.evdano.mobile.debt.processing.mvi

import com.evdano.mobile.debt.usecases.IDebtRepaymentProcessingUC
import com.evdano.mobile.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DebtProcessingActor @Inject constructor(
        private val debtProcessingUC: IDebtRepaymentProcessingUC
) {

    /**
     * Both Back and the sales button go through back, so the effect depends on the state, not on
     * which button was pressed.
     */
    suspend fun act(state: State, action: Wish): Flow<Effect> {
        return when (action) {
            is Wish.Back -> back(state)
            is Wish.Retry -> process(isRetry = true)
            is Wish.BtnNavigateOnSalesClicked -> back(state)
        }
    }

    fun bootstrap(): Flow<Effect> {
        return process(isRetry = false)
    }


    /**
     * The flow is cold, so the use case runs once each time the flow is collected, not when
     * process is called.
     */
    private fun process(isRetry: Boolean): Flow<Effect> {
        return flow {
            // Retry first takes the screen from Error back to Processing, where the result counts.
            if (isRetry) emit(Effect.Retry)
            try {
                val debtRepayment = debtProcessingUC.execute()
                emit(Effect.Success(debtRepayment.sum.total))
            } catch (ex: CancellationException) {
                // cancellation must reach the collector instead of being reported as a failure
                throw ex
            } catch (throwable: Throwable) {
                Logger.wtfWithCrashlytics(DebtRepaymentException.TAG,
                        "processing error",
                        DebtRepaymentException(throwable))
                // The error becomes a Fail effect rather than ending the flow, so the feature
                // stays alive and can retry.
                emit(Effect.Fail(throwable.message ?: ""))
            }

        }
    }


    /**
     * Processing and Error lead back, and only Success leads to sales; for example, Back on the
     * success screen still emits NavigateToSaleClicked.
     */
    fun back(state: State): Flow<Effect> = flow {
        when (state) {
            is State.Processing,
            is State.Error -> emit(Effect.BackClicked)
            is State.Success -> emit(Effect.NavigateToSaleClicked)
        }

    }

    class DebtRepaymentException(throwable: Throwable) : Exception(throwable) {

        companion object {
            val TAG: String = DebtRepaymentException::class.java.simpleName
        }
    }
}
