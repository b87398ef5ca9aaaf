/*
 * Holds UI text as either a string resource id or a literal; extract turns either one into a
 * String using a Context.
 */
package com.evdano.mobile.pos.common

import android.content.Context

sealed class Text {
    data class Resource(val value: Int) : Text()
    data class PlainText(val value: String) : Text()

    fun extract(context: Context) = when(this) {
        is Resource -> context.getString(value)
        is PlainText -> value
    }
}
