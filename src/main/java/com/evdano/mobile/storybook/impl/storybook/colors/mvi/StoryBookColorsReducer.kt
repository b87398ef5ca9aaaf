/*
 * Folds effects into state by dispatching first on the current state, then on the effect.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

object StoryBookColorsReducer {

    fun reduce(state: State, effect: Effect): State {
        // These when expressions over the sealed State and Effect must stay exhaustive, so a new
        // subtype forces a branch here and in each helper.
        return when (state) {
            is State.Init -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }
    }

    private fun reduceFromInitializing(state: State.Init, effect: Effect): State {
        return when (effect) {
            Effect.Back -> {
                state
            }
            is Effect.GotInitData -> {
                state
            }
        }
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        return when (effect) {
            // Back only produces news through the feature's mapping, so the state is returned as
            // is.
            Effect.Back -> state
            is Effect.GotInitData -> state
        }
    }
}
