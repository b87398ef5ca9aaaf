/*
 * Retypes an Operation flow as a Flow of Operation.Demand by collecting upstream through a
 * DemandOperationMapCollector, so upstream must emit only Demand values.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.domain.Operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DemandOperationMapFlow(private val upstream: Flow<Operation>) : Flow<Operation.Demand> {

    override suspend fun collect(collector: FlowCollector<Operation.Demand>) {
        upstream.collect(DemandOperationMapCollector(collector))
    }
}
