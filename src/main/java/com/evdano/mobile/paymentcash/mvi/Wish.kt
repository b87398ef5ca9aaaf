/*
 * User intents for the screen; Back is the only one and produces no effects.
 */
package com.evdano.mobile.paymentcash.mvi

sealed class Wish {
    object Back : Wish()
}
