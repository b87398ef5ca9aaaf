/*
 * What the fiscal step of a successful payment produced. It decides the QR, error and warning
 * shown on the success screen.
 */
package com.evdano.mobile.processing.success.mvi

import android.graphics.Bitmap

sealed class FiscalContent {

    object None : FiscalContent()

    object PrintedByFiscalApi : FiscalContent()

    class Qr(val bitmap: Bitmap) : FiscalContent()

    object Error : FiscalContent()

    /**
     * text may be null; the mapper then shows a generic warning instead.
     */
    class FiscalApiError(val text: String?) : FiscalContent()
}
