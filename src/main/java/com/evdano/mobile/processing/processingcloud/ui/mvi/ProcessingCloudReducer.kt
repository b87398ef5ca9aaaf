/*
 * Computes the next screen state from each actor effect. Timeouts, errors and fiscal API waiting
 * replace any state, progress effects give way to a timeout or a fiscal wait, and navigation or
 * success effects keep the current state.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

object ProcessingCloudReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (effect) {
            // For example, InProgress arriving during Timeout returns that same Timeout; arriving
            // during Error.Sending it yields InProgress.
            Effect.InProgress -> if (!state.keepsProgress()) State.InProgress else state

            Effect.Pending -> if (!state.keepsProgress()) State.Pending else state

            // Replaces every state unconditionally, including an error or a timeout.
            Effect.FiscalApiWaiting -> State.FiscalApiWaiting

            is Effect.Timeout -> State.Timeout(
                operation = effect.operation,
            )

            is Effect.SendingError -> State.Error.Sending(
                throwable = effect.throwable,
            )

            is Effect.PrintingError -> State.Error.Printing(
                syncId = effect.syncId,
                throwable = effect.throwable,
                operation = effect.operation,
            )

            // The feature turns these into side effects, so the reducer keeps the state as is.
            Effect.Back,
            Effect.BackToSale,
            Effect.ReauthRequired,
            is Effect.Success -> state
        }
    }

    // Progress effects must not override a timeout or fiscal API waiting state.
    private fun State.keepsProgress(): Boolean {
        return this is State.Timeout ||
                this is State.FiscalApiWaiting
    }
}
