/*
 * Turns the MVI State into a QrPaymentViewState, reading localized strings through the injected
 * resource delegate. Initializing yields only the title, while ShowingQR and ObservingTransaction
 * both go through mapReady, so the screen looks the same while the transaction is being watched.
 */
package com.evdano.mobile.paymentqr.ui

import com.evdano.mobile.paymentqr.ui.mvi.State
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.stringToQrBitmap
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.paymentqr.R

import java.math.BigInteger

import javax.inject.Inject

class QrPaymentViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): QrPaymentViewState = when (state) {

        is State.Initializing -> QrPaymentViewState.Initializing(
            title = resources.getString(R.string.qr_payment_title)
        )

        is State.ShowingQR -> state.amount.let { amount ->
            mapReady(
                amount = amount,
                paymentUrl = state.paymentUrl
            )
        }

        is State.ObservingTransaction -> mapReady(
            amount = state.amount,
            paymentUrl = state.paymentUrl
        )
    }

    private fun mapReady(
        amount: BigInteger,
        paymentUrl: String
    ): QrPaymentViewState.Ready = QrPaymentViewState.Ready(
        title = resources.getString(R.string.qr_payment_title),

        amount = String.format(
            resources.getString(R.string.qr_payment_total_to_pay),
            amount.priceFormat()
        ),

        qrCode = stringToQrBitmap(paymentUrl)!!
    )
}
