/*
 * Opens the cash payment screen after recalculating the current operation and checking that it can
 * be printed. The work sits between progress effects, which are switched off after either success
 * or a handled failure.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.common.kkm.checkIsOperationAvailableToPrint
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.poscore.model.Operation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.otherSumEffects(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    collector.emit(Effect.ShowProgress(true))
    collector.emit(Effect.UpdateProgress(true))

    runCatching {
        val operation: Operation = operationInteractor.recalcCurrentOperation()
        // If this check throws, navigation is skipped and the error goes to doOnError with the
        // state's operation.
        operation.checkIsOperationAvailableToPrint(
            kkmPrefHelper.isKktAutonomous,
            state.isKktOnlineConnection
        )
        collector.emit(Effect.GoToCashPayment(contact.contact, contact.paperCheckNeeded))
    }
        .onFailure { doOnError(collector, state.operation, it) }

    // Reached on both paths, since the failure is already caught above.
    collector.emit(Effect.ShowProgress(false))
    collector.emit(Effect.UpdateProgress(false))
}
