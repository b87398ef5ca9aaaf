/*
 * Wraps an upstream flow of printing results into a flow of effects. Each item is converted
 * through ProcessingCloudActor when it is collected.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartProcessingMapFlow(
    private val flow: Flow<Any?>,
    private val actor: ProcessingCloudActor,
    private val filledOperation: Operation.Demand,
) : Flow<Effect> {
    override suspend fun collect(collector: FlowCollector<Effect>) {
        // Each item must be a ReceiptPrintingCloudResult, because the collector casts every value
        // before passing it to the actor.
        flow.collect(
            StartProcessingMapCollector(
                unsafeFlow = collector,
                actor = actor,
                filledOperation = filledOperation,
            )
        )
    }
}
