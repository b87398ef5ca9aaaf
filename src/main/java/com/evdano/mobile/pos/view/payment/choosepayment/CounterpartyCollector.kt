/*
 * Forwards each boolean counterparty-selection emission unchanged to the view model as a
 * CounterpartySelected wish, for both true and false.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish

import kotlinx.coroutines.flow.FlowCollector

internal class CounterpartyCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.viewModel.sendWish(Wish.CounterpartySelected(value))
    }
}
