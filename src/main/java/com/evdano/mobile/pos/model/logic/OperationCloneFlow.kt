/*
 * Wraps an Operation flow so that every collection routes upstream values through an
 * OperationCloneCollector, handing collectors cloned Operations in place of the upstream ones.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.domain.Operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OperationCloneFlow(private val upstream: Flow<Operation>) : Flow<Operation> {

    override suspend fun collect(collector: FlowCollector<Operation>) {
        upstream.collect(OperationCloneCollector(collector))
    }
}
