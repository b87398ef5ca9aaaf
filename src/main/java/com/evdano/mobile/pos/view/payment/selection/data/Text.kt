/*
 * Holds text as either a literal string or a string resource id.
 */
package com.evdano.mobile.pos.view.payment.selection.data

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

sealed class Text {
    data class PlainText(val error: String): Text()
    data class Resource(@StringRes val error: Int) : Text()

    context(Fragment)
    /**
     * requireContext() throws unless the Fragment is attached.
     */
    fun extract() = when(this) {
        is Resource -> requireContext().getString(error)
        is PlainText ->error
    }
}
