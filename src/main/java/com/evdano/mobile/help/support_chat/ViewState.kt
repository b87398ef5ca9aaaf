/*
 * Screen states the UI renders. WebView holds a URL that may be null, and QR holds a bitmap with
 * its URL.
 */
package com.evdano.mobile.help.support_chat

import android.graphics.Bitmap

sealed class ViewState {
    data class WebView(
        val url: String?
    ) : ViewState()

    object Init : ViewState()

    object Error : ViewState()

    data class QR(
        val qrBitmap: Bitmap,
        val msUrl: String
    ) : ViewState()

}
