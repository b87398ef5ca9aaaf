/*
 * Loads a counterparty by index and the discount list concurrently, then, if the counterparty
 * exists, stores both on the cheque and recalculates the discount. Either way no effect is
 * emitted, since the work happens in the repositories.
 */
package com.evdano.mobile.pos.view.cheque.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

suspend fun setCounterpartyEffect(
    scope: CoroutineScope,
    actor: ChequeActor,
    counterpartyIndex: String
): Flow<Effect> {
    // counterparty and discounts are loaded in parallel
    val newCounterpartyJob = scope.async {
        actor.dataRepository.getCounterparty(counterpartyIndex)
    }
    val discountsJob = scope.async {
        actor.dataRepository.getDiscounts()
    }

    val newCounterparty = newCounterpartyJob.await()
    val discounts = discountsJob.await()

    // Discounts are awaited even when the counterparty is missing, then dropped.
    if (newCounterparty == null) {
        return emptyFlow()
    } else {
        actor.chequeRepository.setCounterparty(
            newCounterparty,
            discounts
        )
        actor.chequeRepository.recalculateDiscount()
    }
    return emptyFlow()
}
