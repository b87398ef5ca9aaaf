/*
 * Ties digital cheque result collection to the view lifecycle: each entry into the given state
 * starts a fresh collection, and leaving it cancels that collection.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun DigitalChequeResultRepeater(
    fragment: Fragment,
    state: Lifecycle.State,
    moneybackFragment: CreateMoneybackFragment,
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        DigitalChequeResultCollector(moneybackFragment)
    }
}
