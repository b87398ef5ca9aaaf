/*
 * Leaves state unchanged, since the one effect carries no data.
 */
package com.evdano.mobile.paymentcash.mvi

object PaymentCashReducer {
    fun reduce(state: State, effect: Effect) = when (effect) {
        Effect.OpenProcessing -> state
    }
}
