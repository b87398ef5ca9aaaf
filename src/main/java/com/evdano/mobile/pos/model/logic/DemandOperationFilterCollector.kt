/*
 * Forwards only Operation.Demand values to the downstream collector, dropping every other
 * Operation without error and keeping upstream order.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.domain.Operation

import kotlinx.coroutines.flow.FlowCollector

internal class DemandOperationFilterCollector(
    private val downstream: FlowCollector<Operation>
) : FlowCollector<Operation> {

    override suspend fun emit(value: Operation) {
        if (value is Operation.Demand) {
            downstream.emit(value)
        }
    }
}
