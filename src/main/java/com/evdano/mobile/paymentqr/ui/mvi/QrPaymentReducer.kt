/*
 * Computes the next screen state of the QR payment flow from the current state and an incoming
 * effect, as a pure function. The flow only moves forward: Initializing becomes ShowingQR on init
 * data, and ShowingQR becomes ObservingTransaction on a transaction status. A reset after
 * reauthentication sends either later state back to Initializing, keeping the amount but with a
 * new random operation id. Every other effect returns the state unchanged.
 */
package com.evdano.mobile.paymentqr.ui.mvi

import java.util.UUID

object QrPaymentReducer {
    /**
     * Dispatches on the current phase first, so one effect can mean different things depending on
     * where the flow is. Because the `when` is an expression over a sealed class, adding a State
     * subclass fails compilation until it gets a branch here.
     */
    fun reduce(state: State, effect: Effect) = when (state) {
        is State.Initializing -> reduceFromInitializing(state, effect)
        is State.ShowingQR -> reduceFromReady(state, effect)
        is State.ObservingTransaction -> reduceFromObserving(state, effect)
    }

    private fun reduceFromInitializing(
        state: State.Initializing,
        effect: Effect
    ): State {
        // The amount and operation id come from the initializing state, while the payment id,
        // acquiring type and URL come from the effect. A reset is ignored here because the flow is
        // already initializing.
        return when (effect) {
            is Effect.GotInitData -> State.ShowingQR(
                state.amount,
                effect.paymentId,
                effect.acquiringType,
                effect.paymentUrl,
                state.operationId
            )

            is Effect.ShowProgress -> state
            is Effect.HideProgress -> state
            is Effect.ZeroSumError -> state
            is Effect.NetworkError -> state
            is Effect.HttpError -> state
            is Effect.UnknownError -> state
            is Effect.NoContactError -> state
            is Effect.StaleAuth -> state
            is Effect.CloseScreen -> state
            is Effect.NoEffect -> state
            is Effect.TransactionStatus -> state
            is Effect.ResetAfterReauth -> state
        }
    }

    private fun reduceFromReady(
        state: State.ShowingQR,
        effect: Effect
    ): State {
        // isPaymentSucceed is true only for the Done subtype; any other status still moves to
        // observing, with success set to false. The operation id is not carried into the observing
        // state.
        return when (effect) {
            is Effect.TransactionStatus -> State.ObservingTransaction(
                state.amount,
                state.paymentId,
                state.acquiring,
                state.paymentUrl,
                effect.externalOperationId,
                effect.externalAuthCode,
                effect is Effect.TransactionStatus.Done
            )

            is Effect.ShowProgress -> state
            is Effect.HideProgress -> state
            is Effect.ZeroSumError -> state
            is Effect.NetworkError -> state
            is Effect.HttpError -> state
            is Effect.UnknownError -> state
            is Effect.NoContactError -> state
            is Effect.StaleAuth -> state
            is Effect.CloseScreen -> state
            is Effect.GotInitData -> state
            is Effect.NoEffect -> state

            is Effect.ResetAfterReauth -> State.Initializing(state.amount, UUID.randomUUID())
        }
    }

    private fun reduceFromObserving(
        state: State.ObservingTransaction,
        effect: Effect
    ): State {
        // While observing, later statuses are ignored, so the first status received fixes
        // isPaymentSucceed. Only a reset leaves this state.
        return when (effect) {
            is Effect.TransactionStatus -> state
            is Effect.ShowProgress -> state
            is Effect.HideProgress -> state
            is Effect.StaleAuth -> state
            is Effect.ZeroSumError -> state
            is Effect.NetworkError -> state
            is Effect.HttpError -> state
            is Effect.UnknownError -> state
            is Effect.NoContactError -> state
            is Effect.ResetAfterReauth -> State.Initializing(state.amount, UUID.randomUUID())
            is Effect.CloseScreen -> state
            is Effect.GotInitData -> state
            is Effect.NoEffect -> state
        }
    }
}
