/*
 * Recalculates the rounding discount between progress-on and progress-off effects, then reports
 * the operation together with the result.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.poscore.model.Operation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.localRoundDiscountEffects(
    operation: Operation,
    collector: FlowCollector<Effect>
) {
    collector.emit(Effect.ShowProgress(true))
    // Only a demand operation gets a discount. Other types, or a failing lookup, yield null.
    val roundDiscount = (operation as? Operation.Demand)?.let { demand ->
        runCatching { operationInteractor.getRoundDiscount(demand) }.getOrNull()
    }
    collector.emit(Effect.DiscountIsRecalculated(operation, roundDiscount))
    collector.emit(Effect.ShowProgress(false))
}
