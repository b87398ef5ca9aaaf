/*
 * Sends the view model a ProceedPaymentQr wish carrying the QR payment result whenever the flow
 * emits a non-null value. A null emission sends nothing.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult

import kotlinx.coroutines.flow.FlowCollector

internal class QrPaymentCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<QrPaymentResult?> {
    override suspend fun emit(value: QrPaymentResult?) {
        if (value != null) {
            fragment.viewModel.sendWish(Wish.ProceedPaymentQr(value))
        }
    }
}
