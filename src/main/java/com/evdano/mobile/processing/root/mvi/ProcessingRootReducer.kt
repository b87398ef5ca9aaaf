/*
 * Maps each effect straight to its target state and ignores the current state.
 */
package com.evdano.mobile.processing.root.mvi

object ProcessingRootReducer {

    fun reduce(state: State, effect: Effect): State {
        return when (effect) {
            Effect.GoToCloud -> State.Cloud
            Effect.GoToDefault -> State.Default
        }
    }

}
