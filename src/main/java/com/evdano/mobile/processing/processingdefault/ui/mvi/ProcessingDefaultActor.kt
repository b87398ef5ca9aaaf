/*
 * Turns the feature's startup and user wishes into flows of effects. Startup and a retry both run
 * the same processing flow. That flow first emits InProgress, then one effect mapped from the use
 * case result. Back, and the error action while the printer is not connected, each emit a single
 * navigation effect and never call the use case.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

import android.util.Log
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.processing.processingdefault.domain.usecase.IProcessingDefaultUC
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal
import javax.inject.Inject

class ProcessingDefaultActor @Inject constructor(
    private val processingDefaultUC: IProcessingDefaultUC,
    private val writeLogUC: IWriteLogUC
) {
    companion object {
        private const val TAG = "ProcessingDefaultActor"
    }

    /**
     * The state is ignored, so processing starts as soon as the feature boots.
     */
    fun bootstrap(state: State): Flow<Effect> = startProcessing()

    fun act(state: State, wish: Wish): Flow<Effect> = when(wish) {
        is Wish.Back -> {
            log("onCancelClick: отмена оплаты/печати чека продажи")
            flowOf(Effect.Back)
        }
        is Wish.ErrorAction -> when(state) {
            State.Error.PrinterNotConnected -> {
                log("OpenSettings")
                flowOf(Effect.OpenSettings)
            }
            else -> {
                log("onRepeatClick: повтор оплаты/печати чека продажи")
                retryPrint(state)
            }
        }
    }

    private fun retryPrint(state: State): Flow<Effect> {
        log("retryPrint $state")

        return startProcessing()
    }

    private fun startProcessing(): Flow<Effect> {
        // The flow is cold, so the use case runs only when the flow is collected, and again on
        // each collection.
        return flow {
            emit(Effect.InProgress)

            val result = processingDefaultUC.execute()

            emit(when(result) {
                is IProcessingDefaultUC.Result.Success -> Effect.Success(result.isAdvance, BigDecimal.ZERO, result.totalIncome)
                IProcessingDefaultUC.Result.NoKktError -> Effect.NoKktError
                IProcessingDefaultUC.Result.PrinterNotConnected -> Effect.PrinterNotConnected
                is IProcessingDefaultUC.Result.PrintingError -> Effect.PrintingError(result.t)
                is IProcessingDefaultUC.Result.RequestMappingError -> Effect.RequestMappingError(result.message)
            })
        }
    }

    /**
     * Each message goes both to the app log use case, at INFO level with the class name prefixed,
     * and to logcat under TAG.
     */
    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "ProcessingDefaultActor $text")
        Log.d(TAG, text)
    }
}
