package com.evdano.mobile.paymentqr.ui.mvi

/**
 * Sealed, so a when over Wish covers every wish without an else branch.
 */
sealed interface Wish {
    object CloseScreen : Wish
    object SuccessfulReauth : Wish
    object UnsuccessfulReauth : Wish
}
