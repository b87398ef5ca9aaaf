/*
 * Passes the coordinator's discount change completions to a DiscountChangedCollector wrapping this
 * ChoosePaymentFragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@PublishedApi
internal suspend fun ChoosePaymentFragment.repeatDiscountChangeCompletion(
    fragment: Fragment,
    minState: Lifecycle.State
) {
    // This suspends until that view lifecycle is destroyed and collects only while it is at least
    // minState.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        coordinator.getDiscountChangeCompletion().observeCompletion().collect(DiscountChangedCollector(this@repeatDiscountChangeCompletion))
    }
}
