/*
 * Sealed action type, so a when over these cases needs no else branch.
 */
package com.evdano.mobile.pos.view.advancedetails.feature

sealed interface Action {

    object Init : Action

    object PrintCheque : Action
    object MakeRefund : Action
    object ReloadScreen : Action
    /**
     * The flag separates confirmed delete requests from unconfirmed ones.
     */
    data class DeleteUnloadedOperation(val isConfirmed: Boolean) : Action
    object CloseScreen : Action
}
