/*
 * Casts each Operation to Operation.Demand and forwards it, so any other subtype makes emit throw
 * ClassCastException.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.domain.Operation

import kotlinx.coroutines.flow.FlowCollector

internal class DemandOperationMapCollector(
    private val downstream: FlowCollector<Operation.Demand>
) : FlowCollector<Operation> {

    override suspend fun emit(value: Operation) {
        downstream.emit(value as Operation.Demand)
    }
}
