/*
 * Decides which editor a discount click opens: a plain cheque-discount editor when there is no
 * bonus state, otherwise a bonus editor whose transaction type follows that state.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.cheque.data.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

fun discountClickEffect(
    operation: Operation.Demand,
    state: State
): Flow<Effect> {
    // A cheque with no positions yields an empty flow, so no editor opens.
    if (operation.positions.isEmpty()) return emptyFlow()

    return flowOf(
        if (state.bonusState == null) {
            Effect.EditDiscount(operation.absoluteChequeDiscount)
        } else {
            val type = when (state.bonusState) {
                // An ERROR bonus state still opens the editor in earning mode.
                BonusState.EARNING, BonusState.ERROR -> TransactionType.EARNING
                BonusState.SPENDING -> TransactionType.SPENDING
            }
            Effect.EditBonus(type)
        }
    )
}
