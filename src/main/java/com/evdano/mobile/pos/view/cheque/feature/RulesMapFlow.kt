package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Превращает операцию с картой проверок в [Effect.GotOperation], добавляя правила минимальных цен.
 */
class RulesMapFlow(
    private val source: Flow<Pair<Operation.Demand, Map<String, Boolean>>>,
    private val actor: ChequeActor
) : Flow<Effect.GotOperation> {

    /**
     * Nothing is cached here. Each collector starts the source anew.
     */
    override suspend fun collect(collector: FlowCollector<Effect.GotOperation>) {
        source.collect(RulesMapCollector(collector, actor))
    }
}
