/*
 * Runs card return result collection whenever the fragment's view lifecycle is at least the given
 * state, cancelling it below that state and restarting it on return.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CardReturnResultRepeater(
    fragment: Fragment,
    state: Lifecycle.State,
    moneybackFragment: CreateMoneybackFragment,
) {
    // Reading viewLifecycleOwner throws when the fragment has no view, so call this only between
    // view creation and destruction; the call suspends until that lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        CardReturnResultCollector(moneybackFragment)
    }
}
