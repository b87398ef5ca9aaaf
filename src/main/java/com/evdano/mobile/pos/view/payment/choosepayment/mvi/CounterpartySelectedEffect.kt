package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * После выбора контрагента эмитит пересчёт бонусов либо эффект изменения бонусов.
 */
internal suspend fun FlowCollector<Effect>.emitCounterpartySelected(
    goToBonuses: Boolean,
    scope: ChoosePaymentActor
) = if (!goToBonuses) {
    // Without the bonuses screen, only a bonus recalculation is requested instead of the
    // bonus-change effect.
    emitAll(flowOf(Effect.RecalcBonuses))
} else {
    emitAll(flowOf(scope.changeBonuses()))
}
