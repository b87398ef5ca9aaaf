/*
 * Chooses the card route by acquiring device type: a known type fetches the total and emits card
 * payment navigation while progress is shown; UNKNOWN saves the payment as non-cash and goes
 * straight to debt repayment processing or the register operation.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.SumType
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.payByCardClicked(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    // The !== identity check is reliable here because each enum constant has a single instance.
    if (acquiringInteractor.getDeviceType() !== AcquiringType.UNKNOWN) {
        collector.emit(Effect.ShowProgress(true))
        collector.emit(Effect.UpdateProgress(true))
        try {
            val totalSum: BigDecimal = totalToPayUC.execute()
            collector.emit(Effect.GoToCardPayment(totalSum, contact))
        } catch (error: Throwable) {
            collector.doOnError(state.operation, error)
        }
        collector.emit(Effect.ShowProgress(false))
        collector.emit(Effect.UpdateProgress(false))
    } else {
        // The data is saved before either navigation effect, so the next screen can use the
        // recorded sum type and operation type.
        saveDataBeforeProcessing(
            SumType.NOCASH,
            contact,
            null,
            getCurrentOperationType(state.operation)
        )
        if (chequeRepository.operationIsDebtRepayment()) {
            collector.emit(Effect.GoToDebtRepaymentProcessing)
        } else {
            collector.emit(Effect.GoToKktOperation)
        }
    }
}
