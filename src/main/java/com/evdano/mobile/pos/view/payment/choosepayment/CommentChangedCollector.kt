/*
 * Forwards each comment result to the view model as a CommentChanged wish, passing only the
 * comment text and dropping the rest of the result.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Wish
import com.evdano.mobile.pos.view.payment.selection.coordinator.CommentResult

import kotlinx.coroutines.flow.FlowCollector

internal class CommentChangedCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<CommentResult> {
    override suspend fun emit(value: CommentResult) {
        fragment.viewModel.sendWish(Wish.CommentChanged(value.comment))
    }
}
