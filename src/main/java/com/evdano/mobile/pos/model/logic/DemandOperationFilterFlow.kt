/*
 * Filters an Operation flow down to its Demand elements by routing each collection of upstream
 * through a fresh DemandOperationFilterCollector, with no buffering.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.domain.Operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DemandOperationFilterFlow(private val upstream: Flow<Operation>) : Flow<Operation> {

    override suspend fun collect(collector: FlowCollector<Operation>) {
        upstream.collect(DemandOperationFilterCollector(collector))
    }
}
