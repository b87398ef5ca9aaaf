/*
 * Adapts a downstream collector of pairs: each value emitted to it is cast to Effect and paired
 * with the one fixed polling.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import kotlinx.coroutines.flow.FlowCollector

internal class FiscalApiPollingEffectsCollector<T>(
    private val collector: FlowCollector<Pair<ProcessingCloudActor.FiscalApiPolling, Effect>>,
    private val polling: ProcessingCloudActor.FiscalApiPolling
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(polling to (value as Effect))
    }
}
