/*
 * Turns the QR payment data State into a view state. Initializing passes straight through, and
 * both ShowingQR and ObservingTransaction become the same Ready state, built from the amount and
 * the payment URL.
 */
package com.evdano.mobile.pos.view.payment.qr.viewstate

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.mszing.stringToQrBitmap
import com.evdano.mobile.pos.view.payment.qr.data.State

import java.math.BigInteger

import javax.inject.Inject

class QrPaymentViewStateMapper @Inject constructor(
        private val resources: IPojoResourceDelegate
) {

    fun map(state: State): QrPaymentViewState {
        return when (state) {
            is State.Initializing -> QrPaymentViewState.Initializing
            is State.ShowingQR -> mapReady(state.amount, state.paymentUrl)
            is State.ObservingTransaction -> mapReady(state.amount, state.paymentUrl)
        }
    }

    /**
     * Formats the amount with priceFormat, inserts it into the total-to-pay string resource, and
     * encodes paymentUrl as the QR bitmap.
     */
    private fun mapReady(amount: BigInteger, paymentUrl: String): QrPaymentViewState.Ready =
            QrPaymentViewState.Ready(
                    String.format(resources.getString(R.string.qr_payment_total_to_pay), priceFormat(amount)),
                    stringToQrBitmap(paymentUrl)!!
            )
}
