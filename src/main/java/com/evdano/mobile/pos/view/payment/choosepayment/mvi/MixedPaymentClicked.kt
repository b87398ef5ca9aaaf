/*
 * Handles the mixed payment choice: the operation must pass the print availability check before
 * the total is fetched and an effect opens mixed payment with that sum, the contact and the
 * current operation type.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.pos.common.kkm.checkIsOperationAvailableToPrint
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.mixedPaymentClicked(
    state: State.Ready,
    collector: FlowCollector<Effect>,
    contact: Contact
) {
    try {
        state.operation.checkIsOperationAvailableToPrint(
            kkmPrefHelper.isKktAutonomous,
            state.isKktOnlineConnection
        )
        val totalSum: BigDecimal = totalToPayUC.execute()
        collector.emit(
            Effect.GoToMixedPayment(
                totalSum,
                contact,
                getCurrentOperationType(state.operation)
            )
        )
    } catch (error: Throwable) {
        // A failed check or a failed total lookup ends here, so no navigation effect is emitted.
        collector.doOnError(state.operation, error)
    }
}
