/*
 * Handles choosing advance payment: records BY_ADVANCE with the counterparty and current operation
 * type, then navigates to the KKT operation.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.SumType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Сохраняет данные оплаты авансом и эмитит переход к операции ККТ.
 */
internal suspend fun FlowCollector<Effect>.emitByAdvanceClicked(
    scope: ChoosePaymentActor,
    state: State.Ready,
    counterparty: Contact
) {
    scope.saveDataBeforeProcessing(
        SumType.BY_ADVANCE,
        counterparty,
        null,
        scope.getCurrentOperationType(state.operation))
    // Reached only if the save call returns without throwing.
    emit(Effect.GoToKktOperation)
}
