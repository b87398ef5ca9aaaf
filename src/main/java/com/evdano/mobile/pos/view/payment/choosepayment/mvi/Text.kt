/*
 * Holds a message as either a literal string or an Android string resource id; extract turns
 * either one into a String using a Context.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import android.content.Context

sealed class Text {
    data class PlainText(val error: String) : Text()
    data class Resource(val error: Int) : Text()

    fun extract(context: Context): String {
        return when (this) {
            is Resource -> context.getString(error)
            is PlainText -> error
        }
    }
}
