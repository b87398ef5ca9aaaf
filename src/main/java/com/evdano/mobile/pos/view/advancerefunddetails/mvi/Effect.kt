/*
 * Sealed set of results, mostly payload-free objects; GotInitData carries the same refund, upload
 * flag and error text that State.Ready holds.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

import com.evdano.mobile.domain.AdvanceRefund

sealed class Effect {
    object Back : Effect()
    object ShowRemovalConfirmationDialog : Effect()
    object CloseRemovalConfirmationDialog : Effect()
    object Removed : Effect()
    object Error : Effect()

    data class GotInitData(
        val advanceRefund: AdvanceRefund,
        val isNotUploaded: Boolean,
        val uploadingErrorText: String?
    ) : Effect()
}
