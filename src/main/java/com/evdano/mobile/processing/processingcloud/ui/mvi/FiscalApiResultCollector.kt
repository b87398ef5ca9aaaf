/*
 * Turns printing results for one demand operation into Effects. It records the first fiscal API
 * moment on the shared actor. A Posted result starts actor polling and emits nothing here; any
 * other result is mapped by actor.handlePrintingResult and sent downstream.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult
import kotlinx.coroutines.flow.FlowCollector

private class FiscalApiResultCollector(
    private val actor: ProcessingCloudActor,
    private val operation: Operation.Demand,
    private val syncId: String,
    private val collector: FlowCollector<Effect>
) : FlowCollector<ReceiptPrintingCloudResult> {
    override suspend fun emit(result: ReceiptPrintingCloudResult) {
        // Only the first emit sets the moment; later emits keep the stored value.
        actor.fiscalApiMoment = actor.fiscalApiMoment ?: operation.moment
        // После Posted стартуем polling
        if (result == ReceiptPrintingCloudResult.Posted) {
            actor.log("продажа принята решением, syncId=$syncId")
            actor.startFiscalApiPolling(operation)
        } else {
            collector.emit(actor.handlePrintingResult(result, operation))
        }
    }
}
