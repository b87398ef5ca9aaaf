/*
 * Handles the other sum choice by recalculating the current operation, checking that it can be
 * printed, and then emitting navigation to cash payment, with progress shown around these steps.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.pos.common.kkm.checkIsOperationAvailableToPrint
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.otherSumClicked(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    collector.emit(Effect.ShowProgress(true))
    collector.emit(Effect.UpdateProgress(true))
    try {
        // The print check runs on this recalculated operation, while errors are still reported
        // against state.operation.
        val operation = operationInteractor.recalcCurrentOperation()
        operation.checkIsOperationAvailableToPrint(
            kkmPrefHelper.isKktAutonomous,
            state.isKktOnlineConnection
        )
        collector.emit(Effect.GoToCashPayment(contact.contact, contact.paperCheckNeeded))
    } catch (error: Throwable) {
        collector.doOnError(state.operation, error)
    }
    // This runs after success or a handled error, so progress is cleared on both paths.
    collector.emit(Effect.ShowProgress(false))
    collector.emit(Effect.UpdateProgress(false))
}
