/*
 * Waits up to 30 seconds for a finished status, then passes it, or null, to onStatus; other
 * failures are logged and passed to onError.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.logger.LogLevel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun ReturnProcessingActor.pollFiscalApiStatusWithTimeout(
    syncId: String,
    onStatus: (FiscalApiStatus?) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        // A null status means no final status arrived within the timeout
        val status = withTimeoutOrNull(30000L) { awaitFiscalApiStatus(syncId) }
        onStatus(status)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        logWriter.execute(LogLevel.INFO, "ReturnProcessingActor ошибка опроса решения ${exception::class.java.simpleName}, syncId=$syncId")
        onError(exception)
    }
}
