/*
 * Saves a non-cash payment with the contact and the current operation type, then always emits
 * navigation to the register operation, with no device or print check.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.SumType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.payByCardWithoutAcquiring(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    saveDataBeforeProcessing(SumType.NOCASH, contact, null, getCurrentOperationType(state.operation))
    collector.emit(Effect.GoToKktOperation)
}
