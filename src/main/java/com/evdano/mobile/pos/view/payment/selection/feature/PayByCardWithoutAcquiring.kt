/*
 * Sends the user straight to a non-cash register operation for the given contact and the current
 * operation type, with no acquiring device check, unlike payByCardClicked.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.view.payment.selection.data.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChoosePaymentActor.payByCardWithoutAcquiring(
    collector: FlowCollector<Effect>,
    contact: Contact?,
    state: State.Ready,
) {
    collector.emit(Effect.GoToKktOperation(SumType.NOCASH, contact, operationType = getCurrentOperationType(state.operation)))
}
