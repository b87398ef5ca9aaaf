/*
 * Emits the bonuses-changing navigation effect when a bonus recalculation reports outdated data.
 * The effect combines the ready state's operation, the stored bonus transaction type, a freshly
 * computed total to pay and the new bonus data.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Эмитит переход к изменению бонусов с актуальной суммой к оплате и новыми данными бонусов.
 */
internal suspend fun FlowCollector<Effect>.emitBonusesOutdated(
    state: State.Ready,
    scope: ChoosePaymentActor,
    result: BonusesRecalcResult.Outdated
) {
    val operation = state.operation
    // Uses EARNING when the cheque repository holds no current bonus state.
    val transactionType = scope.chequeRepository.currentBonusState?.transactionType
        ?: TransactionType.EARNING
    val totalToPay = scope.totalToPayUC.execute()
    emit(Effect.GoToBonusesChanging(
        operation,
        transactionType,
        totalToPay,
        result.newBonusesData))
}
