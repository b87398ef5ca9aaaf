/*
 * Side effects the feature sends out; the only one opens processing.
 */
package com.evdano.mobile.paymentcash.mvi

sealed class SideEffect {
    object OpenProcessing : SideEffect()
}
