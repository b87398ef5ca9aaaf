/*
 * Treats each Unit emission as a trigger and sends the view model a RecalcBonuses wish, which
 * carries no data.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish

import kotlinx.coroutines.flow.FlowCollector

internal class RecalcBonusesCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.viewModel.sendWish(Wish.RecalcBonuses)
    }
}
