/*
 * Runs RepeatBlock4 for the money-back fragment each time the given fragment's view lifecycle
 * reaches minState, and cancels it when the lifecycle falls below that state.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LaunchAndRepeatBlock4(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val moneybackFragment: CreateMoneybackFragment
) {
    suspend fun launch() {
        // viewLifecycleOwner throws while the fragment has no view, so launch must be called after
        // the view exists.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState
        ) {
            RepeatBlock4(moneybackFragment).launch()
        }
    }
}
