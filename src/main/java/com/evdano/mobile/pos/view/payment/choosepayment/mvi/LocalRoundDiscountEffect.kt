package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Показывает прогресс, получает сумму к оплате и эмитит пересчитанную скидку.
 */
internal suspend fun FlowCollector<Effect>.emitLocalRoundDiscount(
    operation: Operation,
    scope: ChoosePaymentActor
) {
    emit(Effect.ShowProgress(true))
    // If execute throws, the progress indicator is never hidden, because the hide effect is
    // skipped.
    val totalToPay = scope.totalToPayUC.execute()
    emit(Effect.DiscountIsRecalculated(operation, totalToPay))
    emit(Effect.ShowProgress(false))
}
