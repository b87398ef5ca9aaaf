/*
 * Lists the support chat screen states: initial, error, a web page with name, optional email and
 * URL, or a QR bitmap with a short link.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

import android.graphics.Bitmap

sealed class State {
    object Init : State()
    object Error : State()
    data class WebView(
        val name: String,
        val email: String?,
        val url: String?
    ) : State()

    data class QR(
        val qrBitmap: Bitmap,
        val msUrl: String
    ) : State()
}
