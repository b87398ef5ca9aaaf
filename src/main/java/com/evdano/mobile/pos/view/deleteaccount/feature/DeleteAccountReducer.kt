/*
 * Reducer for the feature, in which every effect leaves the Ready state as it is.
 */
package com.evdano.mobile.pos.view.deleteaccount.feature

import com.evdano.mobile.pos.view.deleteaccount.data.State

object DeleteAccountReducer {

    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Ready -> state.reduceFromReady(effect)
        }
    }
}

private fun State.Ready.reduceFromReady(effect: Effect): State {
    return when (effect) {
        // Both effects return the same Ready instance, because navigation is carried by side
        // effects rather than by state.
        Effect.NavigateBack,
        Effect.NoEffect -> this
    }
}
