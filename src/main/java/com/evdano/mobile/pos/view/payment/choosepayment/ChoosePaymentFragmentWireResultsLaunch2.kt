/*
 * Runs ChoosePaymentFragmentWireResults2Block for this fragment each time the given fragment's
 * view lifecycle reaches minState.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@PublishedApi
internal suspend fun ChoosePaymentFragment.`wireResultsLaunch$2`(
    fragment: Fragment,
    minState: Lifecycle.State
) {
    // Each run is cancelled when the state drops below minState, and the call suspends until the
    // lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        ChoosePaymentFragmentWireResults2Block(this@`wireResultsLaunch$2`)
    }
}
