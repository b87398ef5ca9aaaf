/*
 * Folds effects into state: only TextChanged replaces the stored text, while Success and Back
 * leave Ready unchanged because they act only through side effects.
 */
package com.evdano.mobile.rate.ui.innerrate.feature

import com.evdano.mobile.rate.ui.innerrate.data.State

object InnerRateReducer {
    fun reduce(state: State, effect: Effect) = when (state) {
        is State.Ready -> reduceFromReady(state, effect)
    }

    private fun reduceFromReady(currentState: State.Ready, effect: Effect): State = when (effect) {
        is Effect.Success -> currentState
        is Effect.TextChanged -> currentState.copy(text = effect.text)
        is Effect.Back -> currentState
    }

}
