/*
 * Computes the next processing state from the current state and an effect, dispatching on the
 * state first; every transition carries isFiscal over from the previous state.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

object ExpenseReceiptProcessingReducer {
    fun reduce(state: State, effect: Effect): State =
        when (state) {
            is State.Processing -> reduceFromProcessing(state, effect)
            is State.Error -> reduceFromError(state, effect)
            is State.ConnectionError -> reduceFromConnectionError(state, effect)
            is State.Success -> reduceFromSuccess(state, effect)
        }

    /**
     * Only Processing can reach a result: Success carries the sum, Fail the description,
     * ConnectionFail nothing; the remaining effects keep the state unchanged.
     */
    private fun reduceFromProcessing(state: State.Processing, effect: Effect): State =
        when (effect) {
            is Effect.Success -> State.Success(state.isFiscal, effect.sum)
            is Effect.Fail -> State.Error(state.isFiscal, effect.description)
            is Effect.ConnectionFail -> State.ConnectionError(state.isFiscal)
            Effect.BackToShift -> state
            Effect.ErrorCancel -> state
            Effect.ErrorRetry -> state
            Effect.NoEffect -> state
        }

    /**
     * ErrorRetry restarts processing, so Error(isFiscal = true) plus ErrorRetry gives
     * Processing(true) and drops the error text.
     */
    private fun reduceFromError(state: State.Error, effect: Effect): State =
        when (effect) {
            Effect.ErrorRetry -> State.Processing(state.isFiscal)
            else -> state
        }

    private fun reduceFromConnectionError(state: State.ConnectionError, effect: Effect): State =
        when (effect) {
            Effect.ErrorRetry -> State.Processing(state.isFiscal)
            else -> state
        }

    /**
     * Success is terminal: no effect changes it.
     */
    private fun reduceFromSuccess(state: State.Success, effect: Effect): State = state
}
