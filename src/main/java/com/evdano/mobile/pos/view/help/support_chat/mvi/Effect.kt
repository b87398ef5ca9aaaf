/*
 * Lists the results the support chat actor can emit: going back, starting a retry, an error, web
 * view data, a script to run, or QR data.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

import android.graphics.Bitmap

sealed class Effect {
    object Back : Effect()
    object GotRetryInit : Effect()

    object GotError : Effect()

    data class GotWebViewData(
        val name: String,
        val email: String?,
        val url: String?
    ) : Effect()

    class ExecuteJavaScript(val script: String) : Effect()

    data class GotQrData(
        val qrBitmap: Bitmap,
        val msUrl: String
    ) : Effect()
}
