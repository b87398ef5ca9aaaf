/*
 * View states for the QR payment screen: loading, or ready with the formatted amount text and the
 * QR image.
 */
package com.evdano.mobile.pos.view.payment.qr.viewstate

import android.graphics.Bitmap

sealed class QrPaymentViewState {

    data class Ready(val amount: String, val qrCode: Bitmap) : QrPaymentViewState()
    object Initializing : QrPaymentViewState()

}
