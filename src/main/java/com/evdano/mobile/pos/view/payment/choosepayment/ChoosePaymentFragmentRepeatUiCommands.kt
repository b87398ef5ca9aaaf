package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Restarts collection each time the view lifecycle reaches minState
suspend fun ChoosePaymentFragment.repeatUiCommands(fragment: Fragment, minState: Lifecycle.State) {
    // Cancels collection below minState and suspends until the view lifecycle is destroyed
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        collectUiCommands()
    }
}
