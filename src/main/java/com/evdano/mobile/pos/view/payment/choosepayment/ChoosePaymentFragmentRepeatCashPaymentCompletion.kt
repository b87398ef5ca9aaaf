/*
 * Routes cash payment completion results from the coordinator into a ResultCodeCollector built
 * around this fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@PublishedApi
internal suspend fun ChoosePaymentFragment.repeatCashPaymentCompletion(
    fragment: Fragment,
    minState: Lifecycle.State
) {
    // Collection restarts each time the given fragment's view lifecycle reaches minState and is
    // cancelled when it falls below that state.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        coordinator.getCashPaymentCompletion().observeResult().collect(ResultCodeCollector(this@repeatCashPaymentCompletion))
    }
}
