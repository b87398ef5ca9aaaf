/*
 * Ties collection of the coordinator's bonus result to the fragment's view lifecycle, passing what
 * it emits to a RecalcBonusesCollector built around the fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun Fragment.repeatBonusResult(
    state: Lifecycle.State,
    block: ChoosePaymentFragment,
) {
    // Collecting starts once the lifecycle reaches the given state, is cancelled when it drops
    // below that state, and restarts when it returns.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        block.coordinator.getBonusResult()
            .observeResult()
            .collect(
                collector = RecalcBonusesCollector(block),
            )
    }
}
