/*
 * Folds effects into State. The screen leaves Initializing only on GotInitData, and after that
 * only text changes alter it.
 */
package com.evdano.mobile.pos.view.createadvance.feature

import com.evdano.mobile.pos.view.createadvance.data.State

object CreateAdvanceReducer {
    fun reduce(state: State, effect: Effect): State = when(state) {
        is State.Initializing -> reduceFromInitializing(state, effect)
        is State.Ready -> reduceFromReady(state, effect)
    }

    /**
     * Ready starts with empty advance text, so any TextChanged that arrives while still
     * initializing is dropped.
     */
    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State = when(effect) {
        is Effect.GotInitData -> State.Ready(effect.advance, "")
        is Effect.AdvanceSumError,
        is Effect.FinishAdvanceAndPay,
        is Effect.TextChanged,
        is Effect.AdvanceIsZeroError,
        is Effect.NoEffect -> state
    }

    /**
     * A repeated GotInitData in Ready is ignored, so the reducer never replaces the loaded
     * advance. Both whens list every Effect with no else, so adding an Effect will not compile
     * until each branch handles it.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect): State = when(effect) {
        is Effect.TextChanged -> state.copy(advanceText = effect.text)
        is Effect.GotInitData,
        is Effect.AdvanceSumError,
        is Effect.AdvanceIsZeroError,
        is Effect.FinishAdvanceAndPay,
        is Effect.NoEffect -> state
    }
}
