/*
 * Folds effects into screen state by dispatching on the current state variant.
 */
package com.evdano.mobile.debt.debtdetails.mvi

object DebtDetailsReducer {
    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Loading -> state.reduceFromLoading(effect)
        is State.Ready -> state.reduceFromReady(effect)
        is State.Error -> state.reduceFromError(effect)
    }

    private fun State.Loading.reduceFromLoading(effect: Effect): State = when (effect) {
        is Effect.GotInitData -> effect.ready
        // Error keeps the index so that a retry can rebuild the same id.
        Effect.Error -> State.Error(index)
        else -> this
    }

    /**
     * Effect.Error from a failed deletion lands here and is ignored, so the screen stays Ready.
     */
    private fun State.Ready.reduceFromReady(effect: Effect): State = when (effect) {
        Effect.ShowDeleteConfirmationDialog -> copy(isRemoveOperationConfirmationDialogVisible = true)
        Effect.CloseConfirmationDialog -> copy(isRemoveOperationConfirmationDialogVisible = false)
        else -> this
    }

    /**
     * Only fresh data from a retry leaves the Error state.
     */
    private fun State.Error.reduceFromError(effect: Effect): State = when (effect) {
        is Effect.GotInitData -> effect.ready
        else -> this
    }
}
