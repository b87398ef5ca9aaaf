package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FinishReturnResultRepeatBlock(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val moneybackFragment: CreateMoneybackFragment
) {
    suspend fun launch() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState
        ) {
            // A new FinishReturnResultBlock is made on every restart, so no collector state survives a
            // stop and restart.
            FinishReturnResultBlock(moneybackFragment).launch()
        }
    }
}
