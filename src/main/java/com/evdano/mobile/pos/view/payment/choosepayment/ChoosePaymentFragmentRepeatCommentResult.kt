/*
 * While the view is at least minState, feeds each comment result to a CommentChangedCollector
 * bound to this fragment, suspending until the view lifecycle is destroyed.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@PublishedApi
internal suspend fun ChoosePaymentFragment.repeatCommentResult(
    fragment: Fragment,
    minState: Lifecycle.State
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        coordinator.getCommentResult().observeResult().collect(CommentChangedCollector(this@repeatCommentResult))
    }
}
