/*
 * Recalculates bonuses for a demand operation between show-progress and hide-progress effects. The
 * operation is emitted first with the current total. A non-null recalculation result then yields
 * BonusesSuccess with a newly read total.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.extensions.isHttpError
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentNewActor.recalcBonuses(
    collector: FlowCollector<Effect>,
    operation: Operation.Demand,
    type: TransactionType
) {
    collector.emit(Effect.ShowProgress(true))

    collector.emit(Effect.GotOperation(operation, totalToPayUC.execute()))

    try {
        recalcAndSetBonusUC.execute(type)?.let {
            collector.emit(
                Effect.BonusesSuccess(
                    operation,
                    totalToPayUC.execute(),
                    it,
                    type
                )
            )
        }
    } catch (e: Throwable) {
        collector.emit(Effect.BonusesError(true, false))
        // Every caught failure reports BonusesError, and only HTTP errors add a mapped warning.
        if (e.isHttpError) {
            collector.emit(Effect.BonusesWarning(errorMapper.map(e)))
        }
    }

    // Reached after a success, a null result or a caught error.
    collector.emit(Effect.ShowProgress(false))
}
