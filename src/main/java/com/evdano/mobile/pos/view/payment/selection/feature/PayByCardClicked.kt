/*
 * Handles the card-payment choice. When an acquiring device type is set, it recalculates the
 * current operation and passes it through checkIsOperationAvailableToPrint with the
 * autonomous-register flag and the online-connection state. It then emits navigation to card
 * payment with the amount due, all inside a progress indicator. Otherwise it goes straight to a
 * non-cash register operation.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.pos.common.kkm.checkIsOperationAvailableToPrint
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.view.payment.selection.data.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChoosePaymentActor.payByCardClicked(
    collector: FlowCollector<Effect>,
    contact: Contact?,
    state: State.Ready,
) {

    if (acquiringInteractor.deviceType != AcquiringType.UNKNOWN) {
        collector.emit(Effect.ShowProgress(true))
        collector.emit(Effect.UpdateProgress(true))
        try {
            val newOp = operationInteractor.recalcCurrentOperation()
                .let { it.checkIsOperationAvailableToPrint(kkmPrefHelper.isKktAutonomous(), state.isKktOnlineConnection) }
            collector.emit(Effect.GoToCardPayment(newOp.toPay(), contact))
        } catch (e: Throwable) {
            // Any failure is handed to doOnError with the operation from the state, not the
            // recalculated one.
            doOnError(collector, state.operation, e)
        }
        // Progress is switched off on both the success and the error path, because the catch does
        // not rethrow.
        collector.emit(Effect.ShowProgress(false))
        collector.emit(Effect.UpdateProgress(false))
    } else { // пользователь не выбрал тип эквайринга
        collector.emit(Effect.GoToKktOperation(SumType.NOCASH, contact, operationType = getCurrentOperationType(state.operation)))
    }
}
