package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Restarts state collection each time the view lifecycle reaches minState.
public suspend fun CreateCounterpartyFragment.collectStateOnLifecycle(fragment: Fragment, minState: Lifecycle.State) {
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Each time the view lifecycle drops below minState, the block is cancelled. It reruns from
    // scratch when the lifecycle returns.
    lifecycle.repeatOnLifecycle(minState) {
        collectState()
    }
}
