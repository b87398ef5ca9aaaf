/*
 * Sealed set of effects for the expense receipt list: screen navigation, toggles for the exit and
 * fiscal confirmation dialogs, and the loaded receipt with its fiscal flag.
 */
package com.evdano.mobile.expencereceipt.list.mvi

import com.evdano.mobile.expencereceipt.model.ExpenseReceipt

sealed class Effect {

    // Роутинг
    data class OpenProcessing(val isFiscal: Boolean) : Effect()
    data class OpenPositionEditor(val positionIndex: Int) : Effect()
    object OpenPositionCreator : Effect()
    data class OpenComment(val currentComment: String) : Effect()
    object CloseScreen : Effect()

    // SHEETS / DIALOGS
    data class ToggleExitConfirmationDialog(val isOpen: Boolean): Effect()
    /**
     * One subtype handles both directions: isOpen true shows the dialog, false hides it.
     */
    data class ToggleFiscalConfirmationDialog(val isOpen: Boolean): Effect()

    // REST, small actions
    data class GotInitData(
        val expenseReceipt: ExpenseReceipt,
        val isFiscalAvailable: Boolean
    ) : Effect()
}
