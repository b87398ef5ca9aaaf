/*
 * Adapts an untyped source flow into a flow of BonusesSuccess effects by collecting the source
 * through the bonuses state collector, one effect per non-null value.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ChoosePaymentActorBonusesStateFlow(
    private val source: Flow<*>,
    private val actor: ChoosePaymentActor
) : Flow<Effect.BonusesSuccess> {

    override suspend fun collect(collector: FlowCollector<Effect.BonusesSuccess>) {
        source.collect(ChoosePaymentActorBonusesStateCollector<Any?>(collector, actor))
    }
}
