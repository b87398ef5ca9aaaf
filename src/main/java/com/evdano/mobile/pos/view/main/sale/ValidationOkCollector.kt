/*
 * Passes collected validation results to the sale fragment's view model and calls the pay-button
 * handler only when validation passed; failed results do nothing.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.pos.view.main.sale.coordinator.ValidationResult

import kotlinx.coroutines.flow.FlowCollector

class ValidationOkCollector(private val fragment: SaleFragment) : FlowCollector<ValidationResult> {
    override suspend fun emit(value: ValidationResult) {
        if (value.isValidationOk) {
            fragment.viewModel.onPayButtonClicked()
        }
    }
}
