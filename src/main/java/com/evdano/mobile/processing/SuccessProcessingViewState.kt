/*
 * Describes two view states: Loading, or Content carrying the price strings, title, button text,
 * fiscal API error and warning texts, and a QR code state that is None, Error with a message, or a
 * ready ImageBitmap.
 */
package com.evdano.mobile.processing

import androidx.compose.ui.graphics.ImageBitmap

sealed class SuccessProcessingViewState {

    object Loading : SuccessProcessingViewState()

    data class Content(
        val price: String,
        val priceSecondary: String? = null,
        val title: String,
        val buttonCompleteText: String,
        val qrCodeState: QrCodeState,
        val fiscalApiErrorText: String = "",
        val fiscalApiWarningText: String = ""
    ) : SuccessProcessingViewState() {

        sealed class QrCodeState {

            object None : QrCodeState()

            data class Error(val message: String) : QrCodeState()

            data class Bitmap(val value: ImageBitmap) : QrCodeState()
        }
    }
}
