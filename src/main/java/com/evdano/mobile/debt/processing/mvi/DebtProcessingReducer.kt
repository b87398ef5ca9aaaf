/*
 * Folds effects into the screen state as a small state machine. Processing becomes Success or
 * Error from the use case result, and Error returns to Processing only on Retry.
 */
package com.evdano.mobile.debt.processing.mvi

object DebtProcessingReducer {

    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Processing -> reduceFromProcessing(state, effect)
            is State.Success -> reduceFromSuccess(state, effect)
            is State.Error -> reduceFromError(state, effect)
        }
    }

    private fun reduceFromProcessing(state: State.Processing, effect: Effect): State {
        return when (effect) {
            is Effect.Success -> State.Success(effect.sum)
            is Effect.Fail -> State.Error(effect.description)
            is Effect.Retry,
            is Effect.NavigateToSaleClicked,
            is Effect.NoEffect,
            is Effect.BackClicked -> state
        }
    }

    /**
     * Success ignores every effect, so a late result or a Retry cannot replace it.
     */
    private fun reduceFromSuccess(state: State.Success, effect: Effect): State = state

    private fun reduceFromError(state: State.Error, effect: Effect): State {
        if (effect is Effect.Retry) {
            return State.Processing
        } else {
            return state
        }
    }
}
