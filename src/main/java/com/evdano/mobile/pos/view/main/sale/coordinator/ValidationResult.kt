/*
 * Holds whether the sale validation step reported a processing result.
 */
package com.evdano.mobile.pos.view.main.sale.coordinator

data class ValidationResult(val isValidationOk: Boolean)
