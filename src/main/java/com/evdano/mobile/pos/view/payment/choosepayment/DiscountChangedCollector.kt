/*
 * Treats each Unit emission as a signal and sends the view model a DiscountChanged wish, which
 * carries no data.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish

import kotlinx.coroutines.flow.FlowCollector

internal class DiscountChangedCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.viewModel.sendWish(Wish.DiscountChanged)
    }
}
