/*
 * Deprecated closed set of counterparty-selector outcomes: a string index, a full Counterparty
 * model, or None, so a when over it needs no else branch.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

@Deprecated("Don't use")
sealed interface CounterpartySelectorResult {
    data class Index(val inner: String) : CounterpartySelectorResult

    data class Counterparty(val inner: com.evdano.mobile.poscore.model.Counterparty) : CounterpartySelectorResult

    object None : CounterpartySelectorResult
}
