/*
 * Starts RetailProcessingResultBlock for the money-back fragment whenever the given fragment's
 * view lifecycle is at least minState, cancelling it below that state.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RetailProcessingResultRepeatBlock(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val moneybackFragment: CreateMoneybackFragment
) {
    suspend fun launch() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so launch does not return
        // before then.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState
        ) {
            RetailProcessingResultBlock(moneybackFragment).launch()
        }
    }
}
