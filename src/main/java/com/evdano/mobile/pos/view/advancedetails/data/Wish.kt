/*
 * User intents for the advance-details screen. Deletion says whether the user already confirmed
 * it.
 */
package com.evdano.mobile.pos.view.advancedetails.data

sealed interface Wish {
    object CloseScreen : Wish
    object PrintCheque : Wish
    object MakeRefund : Wish
    object ReloadScreen : Wish
    data class DeleteUnloadedOperation(val isConfirmed: Boolean) : Wish
}
