/*
 * Handles paying by cash with no change by first saving the cash payment data, then routing to
 * debt repayment or plain cash processing.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.SumType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.onWithNoChangeClicked(collector: FlowCollector<Effect>, state: State.Ready, contact: Contact) {
    saveDataBeforeProcessing(SumType.CASH, contact, null, getCurrentOperationType(state.operation))

    if (chequeRepository.operationIsDebtRepayment()) {
        collector.emit(Effect.GoToDebtRepaymentProcessing)
    } else {
        // Only the plain cash route carries the amount, taken from the Ready state.
        collector.emit(Effect.GoToCashProcessing(state.sumToPay))
    }
}
