/*
 * Screen states for the QR payment view: a title-only state while initializing, then a ready state
 * with amount text and QR bitmap.
 */
package com.evdano.mobile.paymentqr.ui

import android.graphics.Bitmap

sealed class QrPaymentViewState {

    data class Initializing(
        val title: String
    ) : QrPaymentViewState()

    data class Ready(
        val title: String,
        val amount: String,
        val qrCode: Bitmap
    ) : QrPaymentViewState()
}
