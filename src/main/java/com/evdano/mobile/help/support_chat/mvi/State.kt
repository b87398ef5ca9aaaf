/*
 * Domain states of the support chat. Unlike ViewState, WebView also holds a name and an optional
 * email.
 */
package com.evdano.mobile.help.support_chat.mvi

import android.graphics.Bitmap

sealed class State {
    data class WebView(
        val name: String,
        val email: String?,
        val url: String?,
    ) : State()

    object Init : State()

    object Error : State()

    data class QR(
        val qrBitmap: Bitmap,
        val msUrl: String
    ) : State()

}
