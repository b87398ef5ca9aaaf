/*
 * Turns digital cheque results into ContactChanged wishes for the view model, and skips a null
 * result or a result with a null contact without sending anything.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish
import com.evdano.mobile.pos.view.payment.selection.coordinator.DigitalChequeResult

import kotlinx.coroutines.flow.FlowCollector

internal class ContactChangedCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<DigitalChequeResult?> {
    override suspend fun emit(value: DigitalChequeResult?) {
        val contact = value?.contact ?: return
        fragment.viewModel.sendWish(Wish.ContactChanged(contact))
    }
}
