/*
 * Collects discount card text changes through DiscountCardInputCollector while the view lifecycle
 * is at least minState, restarting after each stop.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CreateCounterpartyFragment.observeDiscountCardInput(
    minState: Lifecycle.State
) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        binding.discountCardInput.textChanged.collect(DiscountCardInputCollector(this@observeDiscountCardInput))
    }
}
