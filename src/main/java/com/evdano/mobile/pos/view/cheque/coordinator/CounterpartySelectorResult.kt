/*
 * Models what the counterparty selector hands back: a chosen domain counterparty, a string index,
 * or nothing.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

sealed interface CounterpartySelectorResult {
    data class Counterparty(val inner: com.evdano.mobile.domain.Counterparty) : CounterpartySelectorResult
    data class Index(val inner: String) : CounterpartySelectorResult
    object None : CounterpartySelectorResult
}
