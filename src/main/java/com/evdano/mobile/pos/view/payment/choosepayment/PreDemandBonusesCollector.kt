/*
 * Passes each non-null bonuses recalculation result, unchanged, to the view model inside a
 * PreDemandBonusesRecalculated wish. A null emission returns early and sends nothing.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish

import kotlinx.coroutines.flow.FlowCollector

internal class PreDemandBonusesCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<BonusesRecalcResult?> {
    override suspend fun emit(value: BonusesRecalcResult?) {
        if (value == null) return
        fragment.viewModel.sendWish(Wish.PreDemandBonusesRecalculated(value))
    }
}
