/*
 * Emits navigation straight to a cash register operation for the given contact, with the type
 * taken from the state's operation and no recalculation or checks beforehand.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.view.payment.selection.data.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChoosePaymentActor.withNoChangeClicked(
    collector: FlowCollector<Effect>,
    contact: Contact?,
    state: State.Ready,
) {
    collector.emit(Effect.GoToKktOperation(SumType.CASH, contact, operationType = getCurrentOperationType(state.operation)))
}
