/*
 * Turns each non-null bonus state from an upstream flow into a BonusesSuccess effect, pairing it
 * with the actor's current cheque operation and a total to pay computed at emission time.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.datacart.IChequeRepository
import kotlinx.coroutines.flow.FlowCollector

internal class ChoosePaymentActorBonusesStateCollector<T>(
    private val collector: FlowCollector<Effect.BonusesSuccess>,
    private val actor: ChoosePaymentActor
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        (value as IChequeRepository.BonusState?)?.let { bonusState ->
            val currentOperation = actor.chequeRepository.currentOperation
            val totalToPay = actor.totalToPayUC.execute()

            collector.emit(
                Effect.BonusesSuccess(
                    currentOperation,
                    totalToPay,
                    bonusState.bonusRepresentation,
                    bonusState.transactionType
                )
            )
        }
    }
}
