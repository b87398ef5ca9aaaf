/*
 * User intents; only RemovalConfirmationResult carries data, the confirmation choice in remove.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

sealed class Wish {
    object RemoveOperationRequest : Wish()

    class RemovalConfirmationResult(val remove: Boolean) : Wish()

    object Retry : Wish()

    object Back : Wish()

    object PrintPdfReceipt : Wish()
}
