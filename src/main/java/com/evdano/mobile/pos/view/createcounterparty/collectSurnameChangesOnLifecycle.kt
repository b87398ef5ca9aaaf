package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Restarts surname collection each time the view lifecycle reaches minState.
public suspend fun CreateCounterpartyFragment.collectSurnameChangesOnLifecycle(fragment: Fragment, minState: Lifecycle.State) {
    // The view lifecycle is used rather than the fragment's, so collection ends with the view and
    // its binding.
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(minState) {
        collectSurnameChanges()
    }
}
