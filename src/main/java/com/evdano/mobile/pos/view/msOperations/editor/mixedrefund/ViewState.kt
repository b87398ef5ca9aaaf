/*
 * Screen-facing states for the mixed refund editor; Ready holds preformatted amount strings with
 * optional error text per field.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

sealed class ViewState {
    object Init : ViewState()
    data class Error(val message: String) : ViewState()
    data class Ready(
        val totalSum: String,
        val cashAmount: String,
        val cashError: String?,
        val cardAmount: String,
        val cardError: String?
    ) : ViewState()
}
