/*
 * Routes digital-cheque results from the moneyback fragment's coordinator to its digital-cheque
 * collector while the calling fragment's view is at least in the given state.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun CreateMoneybackInGraphFragment.collectDigitalChequeResult() {
    coordinator.digitalChequeResult.observeResult().collect(digitalChequeCollector())
}

suspend fun Fragment.launchDigitalChequeCollection(
    state: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment
) {
    // Reading viewLifecycleOwner throws if the view does not exist yet; collection is cancelled
    // below state and restarted above it.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        moneybackFragment.run { collectDigitalChequeResult() }
    }
}
