/*
 * Ties collection of the coordinator's counterparty selector result to the fragment's view
 * lifecycle, passing what it emits to a CounterpartyCollector built around the fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun Fragment.repeatCounterpartySelectorResult(
    state: Lifecycle.State,
    block: ChoosePaymentFragment,
) {
    // Collecting starts once the lifecycle reaches the given state, is cancelled when it drops
    // below that state, and restarts when it returns.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        block.coordinator.getCounterpartySelectorResult()
            .observeResult()
            .collect(
                collector = CounterpartyCollector(block),
            )
    }
}
