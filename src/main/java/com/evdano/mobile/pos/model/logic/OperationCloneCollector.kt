/*
 * Forwards the result of each Operation's clone() instead of the emitted value itself, one value
 * at a time.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.domain.Operation

import kotlinx.coroutines.flow.FlowCollector

internal class OperationCloneCollector(
    private val downstream: FlowCollector<Operation>
) : FlowCollector<Operation> {

    override suspend fun emit(value: Operation) {
        downstream.emit(value.clone())
    }
}
