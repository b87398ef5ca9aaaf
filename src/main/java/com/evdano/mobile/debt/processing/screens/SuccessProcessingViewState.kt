/*
 * Holds the sum for a successful processing screen as a String.
 */
package com.evdano.mobile.debt.processing.screens

data class SuccessProcessingViewState(
    val sum: String
)
