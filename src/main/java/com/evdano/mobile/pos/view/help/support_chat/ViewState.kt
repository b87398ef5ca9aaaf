/*
 * Lists the support chat screen states: initial, web page with a nullable url, QR code with its
 * URL, or error.
 */
package com.evdano.mobile.pos.view.help.support_chat

import android.graphics.Bitmap

sealed class ViewState {
    object Init : ViewState()
    data class WebView(val url: String?) : ViewState()
    data class QR(val qrBitmap: Bitmap, val msUrl: String) : ViewState()
    object Error : ViewState()
}
