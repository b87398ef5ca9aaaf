package com.evdano.mobile.processing.processingcloud.ui.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal fun ProcessingCloudActor.fiscalApiCompletionEffects(fiscalApiCompletions: Flow<ProcessingCloudActor.FiscalApiCompletion>): Flow<Effect> =
    fiscalApiCompletions.map { completion -> completeFiscalApi(completion.operation, completion.status) }

internal fun ProcessingCloudActor.fiscalApiPollingEffects(fiscalApiPollings: Flow<ProcessingCloudActor.FiscalApiPolling?>): Flow<Effect> {
    return fiscalApiPollings
        .flatMapLatest { polling ->
            if (polling != null) {
                // Each effect is paired with the polling that produced it, so the identity check
                // below can drop results of a replaced polling.
                pollFiscalApiStatus(polling.operation).map { polling to it }
            } else {
                // A null polling cancels the current one through flatMapLatest and emits no
                // effects.
                emptyFlow()
            }
        }
        // Drop effects of a polling that has been replaced in the meantime
        .filter { (polling, _) -> fiscalApiPolling.value === polling }
        .map { (_, effect) -> effect }
}
