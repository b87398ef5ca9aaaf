/*
 * Runs the block with the payment fragment each time the fragment's view lifecycle reaches the
 * given state, and cancels it when the lifecycle drops below that state.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

internal suspend fun wireResultsOnLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    delegate: ChoosePaymentFragment,
    block: suspend CoroutineScope.(ChoosePaymentFragment) -> Unit,
) {
    // Reading viewLifecycleOwner throws when the fragment has no view, and repeatOnLifecycle
    // suspends until that view lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        block(delegate)
    }
}
