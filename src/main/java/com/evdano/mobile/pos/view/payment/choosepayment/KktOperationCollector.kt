/*
 * Converts each non-null KktOperationResult into a SuccessRetailProcessing wish, passing the
 * change, the cheque-printed flag and the recent cheque model in that order. Null emissions are
 * ignored.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish
import com.evdano.mobile.pos.view.payment.selection.coordinator.KktOperationResult

import kotlinx.coroutines.flow.FlowCollector

internal class KktOperationCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<KktOperationResult?> {
    override suspend fun emit(value: KktOperationResult?) {
        if (value == null) return
        fragment.viewModel.sendWish(
            Wish.SuccessRetailProcessing(
                value.change,
                value.isKktChequePrinted,
                value.recentChequeModel
            )
        )
    }
}
