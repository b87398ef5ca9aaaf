/*
 * Results the actor emits; the only one asks to open processing.
 */
package com.evdano.mobile.paymentcash.mvi

sealed class Effect {
    object OpenProcessing : Effect()
}
