package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult
import kotlinx.coroutines.flow.FlowCollector

// Maps each printing result to an effect through the actor and passes it downstream.
class StartProcessingMapCollector<T>(
    private val unsafeFlow: FlowCollector<Effect>,
    private val actor: ProcessingCloudActor,
    private val filledOperation: Operation.Demand,
) : FlowCollector<T> {
    /**
     * Each value must be a non-null ReceiptPrintingCloudResult. Any other value makes the cast
     * throw, which ends collection.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            actor.handlePrintingResult(
                value as ReceiptPrintingCloudResult,
                filledOperation,
            )
        )
    }
}
