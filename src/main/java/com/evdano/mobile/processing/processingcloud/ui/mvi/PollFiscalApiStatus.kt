/*
 * Polls the fiscal API status for a demand and turns the final status into effects on a producer
 * channel. A timeout job runs alongside the poll, and both share actor.isFiscalApiCompleting.
 * Completion starts only through compareAndSet, so it starts at most once; the other branches stay
 * silent once the flag is set.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.processing.processingcloud.FiscalApiNetworkException
import com.evdano.mobile.processing.processingcloud.FiscalApiNotAuthenticatedException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private suspend fun ProducerScope<Effect>.pollFiscalApiStatus(
    operation: Operation.Demand,
    actor: ProcessingCloudActor
) {
    val syncId = operation.baseId?.syncId ?: ""
    actor.log("опрос статуса решения, syncId=$syncId")

    // Returns before sending any effect if completion is already under way.
    if (actor.isFiscalApiCompleting.get()) return

    send(Effect.FiscalApiWaiting)

    // Runs concurrently in this producer scope and is cancelled once a status is chosen.
    val timeoutJob = launch { actor.completeFiscalApiAfterTimeout(syncId, operation) }

    // Без финального статуса считаем, что произошла сетевая ошибка
    val status = actor.fiscalApiRepository.getStatus(syncId)
        .distinctUntilChanged()
        .onEach { status -> actor.logFiscalApiStatus(status, syncId) }
        .catch { e -> actor.handleFiscalApiPollingError(this, e, syncId) }
        .firstOrNull { status -> isFiscalApiFinished(status) }
        ?: FiscalApiStatus.NetworkError

    // Also reached when the flow fails or ends without a finished status, because NetworkError is
    // used then.
    timeoutJob.cancel()

    when (status) {
        is FiscalApiStatus.Success,
        is FiscalApiStatus.FiscalizationError -> {
            // Only the caller that flips the flag from false to true starts completion.
            if (actor.isFiscalApiCompleting.compareAndSet(false, true)) {
                actor.startFiscalApiCompletion(operation, status)
            }
        }

        FiscalApiStatus.NotAuthenticated -> {
            if (actor.isFiscalApiCompleting.get()) return
            actor.log("нет авторизации в решении, перелогин, syncId=$syncId")
            send(Effect.ReauthRequired)
            send(Effect.PrintingError(syncId, FiscalApiNotAuthenticatedException(), operation))
        }

        FiscalApiStatus.InProgress,
        FiscalApiStatus.NetworkError -> {
            // No error is sent if completion began meanwhile, so a finished sale is not reported
            // as failed.
            if (!actor.isFiscalApiCompleting.get()) {
                send(Effect.PrintingError(syncId, FiscalApiNetworkException(), operation))
            }
        }
    }
}
