/*
 * Carries the outcome of sale validation as a single pass or fail flag.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

data class SaleValidationResult(val isValidationOk : Boolean)
