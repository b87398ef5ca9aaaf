package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.SumType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Сохраняет данные оплаты в долг и эмитит переход к операции ККТ.
 */
internal suspend fun FlowCollector<Effect>.emitByDebtClicked(
    scope: ChoosePaymentActor,
    state: State.Ready,
    counterparty: Contact
) {
    // As with advance payment, saving completes before navigation, and the third argument stays
    // null.
    scope.saveDataBeforeProcessing(
        SumType.BY_DEBT,
        counterparty,
        null,
        scope.getCurrentOperationType(state.operation))
    emit(Effect.GoToKktOperation)
}
