/*
 * Maps each upstream printing result to an Effect for a retry, using the operation stored in the
 * printing error state.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RetryPrintFlow(
    private val upstream: Flow<ReceiptPrintingCloudResult>,
    private val actor: ProcessingCloudActor,
    private val state: State
) : Flow<Effect> {

    override suspend fun collect(collector: FlowCollector<Effect>) {
        upstream.collect { result ->
            val operation = (state as State.Error.Printing).operation
            collector.emit(actor.handlePrintingResult(result, operation))
        }
    }
}
