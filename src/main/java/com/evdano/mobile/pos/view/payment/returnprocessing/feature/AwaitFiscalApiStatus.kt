/*
 * Returns the first status other than InProgress that the repository's flow emits for a sync id.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.datacart.FiscalApiStatus

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal suspend fun ReturnProcessingActor.awaitFiscalApiStatus(syncId: String): FiscalApiStatus {
    // Equal consecutive statuses are logged once; if the flow ends unfinished, first throws.
    return fiscalApiRepository.getStatus(syncId)
        .distinctUntilChanged()
        .onEach { logFiscalApiStatus(it, syncId) }
        .first { isFiscalApiStatusFinished(it) }
}
