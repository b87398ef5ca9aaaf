/*
 * Recalculates the current operation, then opens the mixed payment screen with the amount to pay,
 * the contact and the recalculated operation's type. Any failure goes to doOnError with the
 * state's operation.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.poscore.model.Operation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.mixedPaymentEffects(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    // Exceptions thrown while emitting are caught here as well.
    runCatching {
        val operation: Operation = operationInteractor.recalcCurrentOperation()
        collector.emit(
            Effect.GoToMixedPayment(
                operation.toPay(),
                contact,
                getCurrentOperationType(operation)
            )
        )
    }
        .onFailure { doOnError(collector, state.operation, it) }
}
