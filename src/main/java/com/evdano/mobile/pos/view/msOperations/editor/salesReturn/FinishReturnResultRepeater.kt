/*
 * Ties finish return collection to the view lifecycle, so no emission reaches CloseScreenCollector
 * while the view is below the given state.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun FinishReturnResultRepeater(
    fragment: Fragment,
    state: Lifecycle.State,
    moneybackFragment: CreateMoneybackFragment,
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        FinishReturnResultCollector(moneybackFragment)
    }
}
