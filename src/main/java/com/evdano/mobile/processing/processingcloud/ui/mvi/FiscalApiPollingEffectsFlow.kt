/*
 * Wraps an Effect flow so that collecting it yields each effect paired with its polling;
 * collection delegates to the source and wraps the downstream collector in
 * FiscalApiPollingEffectsCollector.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FiscalApiPollingEffectsFlow(
    private val source: Flow<Effect>,
    private val polling: ProcessingCloudActor.FiscalApiPolling
) : Flow<Pair<ProcessingCloudActor.FiscalApiPolling, Effect>> {
    override suspend fun collect(collector: FlowCollector<Pair<ProcessingCloudActor.FiscalApiPolling, Effect>>) {
        source.collect(FiscalApiPollingEffectsCollector(collector, polling))
    }
}
