/*
 * Turns each demand and its tracking-validation map into a GotOperation effect. It logs the
 * demand's positions, loads the minimum-price tracking rules, then emits all three downstream.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.FlowCollector

class RulesMapCollector(
    private val downstream: FlowCollector<Effect.GotOperation>,
    private val actor: ChequeActor
) : FlowCollector<Pair<Operation.Demand, Map<String, Boolean>>> {

    override suspend fun emit(value: Pair<Operation.Demand, Map<String, Boolean>>) {
        val demand = value.first
        val trackingValidationMap = value.second
        actor.logChequePositions(demand)
        // The rules are read again for every incoming pair, after logging, so each effect carries
        // them as they were when that demand arrived.
        val minPriceRules = actor.legalInformationSettingsRepository.getAllMinPriceTrackingRules()
        downstream.emit(
            Effect.GotOperation(
                demand,
                trackingValidationMap,
                minPriceRules
            )
        )
    }
}
