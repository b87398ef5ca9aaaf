/*
 * Feeds card-return results from the moneyback fragment's coordinator into its card-return
 * collector, tied to the calling fragment's view lifecycle.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun CreateMoneybackInGraphFragment.collectCardReturnResult() {
    coordinator.cardReturnResult.observeResult().collect(cardReturnCollector())
}

suspend fun Fragment.launchCardReturnCollection(
    state: Lifecycle.State,
    moneybackFragment: CreateMoneybackInGraphFragment
) {
    // Suspends until the view is destroyed, restarting collection each time the lifecycle reaches
    // state again.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        moneybackFragment.run { collectCardReturnResult() }
    }
}
