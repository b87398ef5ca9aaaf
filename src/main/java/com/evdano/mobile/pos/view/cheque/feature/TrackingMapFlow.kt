package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Дополняет каждую операцию картой "id позиции -> требуется ли проверка в Честном знаке".
 */
class TrackingMapFlow(
    private val source: Flow<Operation.Demand>,
    private val actor: ChequeActor
) : Flow<Pair<Operation.Demand, Map<String, Boolean>>> {

    /**
     * Each collection starts the source again with a new collector, so separate collectors share
     * no state.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Operation.Demand, Map<String, Boolean>>>) {
        source.collect(TrackingMapCollector(collector, actor))
    }
}
