/*
 * Results the MVI feature handles. ExecuteJavaScript and Back mirror SideEffect cases, and the
 * Got* cases carry the data of matching State variants.
 */
package com.evdano.mobile.help.support_chat.mvi

import android.graphics.Bitmap

sealed class Effect {
    object GotRetryInit : Effect()
    class ExecuteJavaScript(val script: String) : Effect()
    object GotError : Effect()
    data class GotWebViewData(val name: String, val email: String?, val url: String?) : Effect()
    data class GotQrData(val qrBitmap: Bitmap, val msUrl: String) : Effect()
    object Back : Effect()
}
