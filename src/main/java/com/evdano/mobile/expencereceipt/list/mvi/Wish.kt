/*
 * Every intent the screen can send to the feature; ExpenseListActor receives these through act,
 * and several Effect and SideEffect names mirror them.
 */
package com.evdano.mobile.expencereceipt.list.mvi

sealed class Wish {
    data class CreateExpenseReceipt(val isFiscal: Boolean) : Wish()
    data class ToggleFiscalConfirmationDialog(val isOpen: Boolean) : Wish()
    object OpenPositionCreator : Wish()
    data class OpenPositionEditor(val positionIndex: Int) : Wish()
    object OpenComment : Wish()
    data class ChangeComment(val newComment: String) : Wish()
    object CloseExitConfirmationDialog : Wish()
    object CloseScreenRequest : Wish()
    object CloseScreen : Wish()
}
