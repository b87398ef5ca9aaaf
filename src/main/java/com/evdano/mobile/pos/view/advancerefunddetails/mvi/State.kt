/*
 * Screen states that all share an index: Initializing and Error keep a number, while Ready holds
 * the loaded refund in its place.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

import com.evdano.mobile.domain.AdvanceRefund

sealed class State(open val index: String) {

    /**
     * Passes index to the base constructor instead of overriding it as the other states do.
     */
    class Initializing(index: String, val number: String) : State(index)

    data class Ready(
        override val index: String,
        val advanceRefund: AdvanceRefund,
        val isNotUploaded: Boolean,
        val uploadingErrorText: String?,
        val isRemovalConfirmationDialogShown: Boolean
    ) : State(index)

    data class Error(
        override val index: String,
        val number: String,
        val description: String
    ) : State(index)
}
