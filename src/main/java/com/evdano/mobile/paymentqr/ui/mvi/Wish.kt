/*
 * Intents fed into the screen: closing it, or the outcome of a reauthentication.
 */
package com.evdano.mobile.paymentqr.ui.mvi

sealed interface Wish {
    object CloseScreen : Wish
    object SuccessfulReauth : Wish
    object UnsuccessfulReauth : Wish
}
