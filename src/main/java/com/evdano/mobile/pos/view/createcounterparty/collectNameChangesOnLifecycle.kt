package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Restarts name collection each time the view lifecycle reaches minState.
public suspend fun CreateCounterpartyFragment.collectNameChangesOnLifecycle(fragment: Fragment, minState: Lifecycle.State) {
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Cancelled below minState and restarted on return, so each start re-subscribes to the name
    // field.
    lifecycle.repeatOnLifecycle(minState) {
        collectNameChanges()
    }
}
