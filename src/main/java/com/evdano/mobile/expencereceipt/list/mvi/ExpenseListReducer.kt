/*
 * Computes the next State from each Effect as a pure function.
 */
package com.evdano.mobile.expencereceipt.list.mvi

object ExpenseListReducer {
    /**
     * Because the when is used as a value, every Effect subtype needs a branch; navigation effects
     * return the state unchanged, and sum is never modified here.
     */
    fun reduce(state: State, effect: Effect) = when (effect) {
        is Effect.GotInitData -> state.copy(
            expenseReceipt = effect.expenseReceipt,
            isFiscalAvailable = effect.isFiscalAvailable
        )
        is Effect.ToggleFiscalConfirmationDialog -> state.copy(isFiscalConfirmationOpen = effect.isOpen)
        is Effect.ToggleExitConfirmationDialog -> state.copy(isExitConfirmationDialogOpen = effect.isOpen)
        is Effect.OpenComment,
        is Effect.OpenPositionCreator,
        is Effect.OpenPositionEditor,
        is Effect.OpenProcessing,
        is Effect.CloseScreen -> state
    }
}
