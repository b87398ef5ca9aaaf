package com.evdano.mobile.paymentqr.ui.mvi

/**
 * Not sealed, so a when over Wish needs an else branch.
 */
interface Wish {
    object CloseScreen : Wish
    object SuccessfulReauth : Wish
    object UnsuccessfulReauth : Wish
}
