/*
 * Waits for an already started discounts load, then stores the counterparty with those discounts
 * on the actor's cheque.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import kotlinx.coroutines.Deferred

suspend fun ChequeActor.setCounterpartyWithDiscounts(
    newCounterparty: Counterparty,
    discountsJob: Deferred<List<Discount>>
) {
    chequeRepository.setCounterparty(
        newCounterparty,
        discountsJob.await()
    )
}
