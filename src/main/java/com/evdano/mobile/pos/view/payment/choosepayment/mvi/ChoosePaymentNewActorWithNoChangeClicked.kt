/*
 * Handles the no-change click by saving the payment as cash for the contact, then navigating to
 * the KKT operation.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.SumType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentNewActor.withNoChangeClicked(collector: FlowCollector<Effect>, contact: Contact, state: State.Ready) {
    // Saving happens before the navigation effect is emitted.
    saveDataBeforeProcessing(SumType.CASH, contact, null, getCurrentOperationType(state.operation))
    collector.emit(Effect.GoToKktOperation)
}
