/*
 * A pure state machine for the advance refund: reduce dispatches on the current state, each branch
 * accepts only the effects it handles, and any other effect returns the same state object
 * unchanged.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

object AdvanceRefundReducer {

    fun reduce(state: State, effect: Effect): State {
        return when(state) {
            is State.Initializing -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
            is State.InitializingError -> reduceFromError(state, effect)
        }
    }

    /**
     * Loading ends either as Ready, built entirely from GotInitData, or as InitializingError,
     * which takes advanceIndex from the current state because the error effect carries only a
     * message.
     */
    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State {
        return when(effect) {
            is Effect.GotInitData -> State.Ready(
                name = effect.name,
                amount = effect.amount,
                refundsAmount = effect.refundsAmount,
                advanceRefundData = effect.advanceRefundData,
                cardPaymentInfo = effect.cardPaymentInfo
            )
            is Effect.InitializingError -> State.InitializingError(
                advanceIndex = state.advanceIndex,
                message = effect.message
            )
            else -> state
        }
    }

    /**
     * In Ready only comment edits change state; the comment goes into a copy of advanceRefundData,
     * leaving name, amounts and card info untouched, and a late GotInitData is ignored.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        return when(effect) {
            is Effect.UpdateComment -> state.copy(advanceRefundData = state.advanceRefundData.copy(comment = effect.comment))
            else -> state
        }
    }

    /**
     * Mirrors the Initializing branch, so a later GotInitData can still reach Ready from the error
     * state, and a repeated error replaces the message while keeping advanceIndex.
     */
    private fun reduceFromError(state: State.InitializingError, effect: Effect): State {
        return when(effect) {
            is Effect.GotInitData -> State.Ready(
                name = effect.name,
                amount = effect.amount,
                refundsAmount = effect.refundsAmount,
                advanceRefundData = effect.advanceRefundData,
                cardPaymentInfo = effect.cardPaymentInfo
            )
            is Effect.InitializingError -> State.InitializingError(
                advanceIndex = state.advanceIndex,
                message = effect.message
            )
            else -> state
        }
    }

}
