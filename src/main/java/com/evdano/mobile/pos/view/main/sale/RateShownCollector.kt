/*
 * Marks the rate as shown on the fragment's view model for every non-null value collected, and
 * ignores nulls.
 */
package com.evdano.mobile.pos.view.main.sale

import kotlinx.coroutines.flow.FlowCollector

class RateShownCollector(private val fragment: SaleFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null) {
            fragment.viewModel.setRateWasShown()
        }
    }
}
