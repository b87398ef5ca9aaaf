/*
 * Emits one navigation effect that opens the register operation screen for an advance-type sum,
 * passing the contact, a null third argument and the current operation's type.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.view.payment.selection.data.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.byAdvanceEffects(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    collector.emit(
        Effect.GoToKktOperation(
            SumType.BY_ADVANCE,
            contact,
            null,
            getCurrentOperationType(state.operation)
        )
    )
}
