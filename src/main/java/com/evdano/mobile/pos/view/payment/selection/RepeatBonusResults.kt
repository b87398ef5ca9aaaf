/*
 * Restarts bonus-result collection each time the host fragment's view lifecycle reaches minState.
 * The collection is cancelled whenever that lifecycle drops below minState.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatBonusResults(fragment: ChoosePaymentFragment, hostFragment: Fragment, minState: Lifecycle.State) {
    // Requires the host's view to exist when this is called.
    hostFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        collectBonusResult(fragment)
    }
}
