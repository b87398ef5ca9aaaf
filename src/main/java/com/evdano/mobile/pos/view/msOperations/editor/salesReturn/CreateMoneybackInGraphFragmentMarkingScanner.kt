/*
 * Forwards marking-scanner completion events from the moneyback fragment's coordinator to its
 * marking-scanner collector, scoped to the calling fragment's view lifecycle.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun CreateMoneybackInGraphFragment.collectMarkingScannerResult() {
    coordinator.markingScannerResult.observeCompletion().collect(markingScannerCollector())
}

suspend fun Fragment.launchMarkingScannerCollection(
    state: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment
) {
    // Suspends until the view is destroyed; each drop below state cancels the collection and each
    // return restarts it.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        moneybackFragment.run { collectMarkingScannerResult() }
    }
}
