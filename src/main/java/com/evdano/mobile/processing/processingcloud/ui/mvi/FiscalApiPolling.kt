/*
 * Helpers for the actor's fiscal API status polling: they log each status, turn a polling failure
 * into an emitted NetworkError, treat every status except InProgress as finished, and after 30
 * seconds start completion with a textless FiscalizationError.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProcessingCloudActor.logFiscalApiStatus(status: FiscalApiStatus, syncId: String) {
    // The suffix is ": <text>" only for a FiscalizationError whose text is non-null; every other
    // status gets an empty suffix.
    val errorSuffix = (status as? FiscalApiStatus.FiscalizationError)?.text?.let { ": $it" }.orEmpty()
    log(
        "статус решения ${status.javaClass.simpleName}$errorSuffix, " +
            "syncId=$syncId"
    )
}

internal suspend fun ProcessingCloudActor.handleFiscalApiPollingError(
    collector: FlowCollector<FiscalApiStatus>,
    error: Throwable,
    syncId: String
) {
    log("ошибка опроса решения ${error.javaClass.simpleName}, syncId=$syncId")
    collector.emit(FiscalApiStatus.NetworkError)
}

internal fun isFiscalApiFinished(status: FiscalApiStatus): Boolean = status != FiscalApiStatus.InProgress

internal suspend fun ProcessingCloudActor.completeFiscalApiAfterTimeout(syncId: String, operation: Operation.Demand) {
    delay(30000L)
    log("ожидание решения дольше лимита, завершение без чека, syncId=$syncId")
    // compareAndSet lets only the caller that first flips the flag start completion; if the flag
    // is already true, the timeout ends without doing anything.
    if (isFiscalApiCompleting.compareAndSet(false, true)) {
        startFiscalApiCompletion(
            operation,
            FiscalApiStatus.FiscalizationError(
                null
            )
        )
    }
}
