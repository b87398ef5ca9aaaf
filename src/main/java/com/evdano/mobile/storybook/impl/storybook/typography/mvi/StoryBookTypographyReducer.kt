/*
 * Picks the reduction to apply from the subtype of the current state.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

object StoryBookTypographyReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Init -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }
    }

    private fun reduceFromInitializing(state: State.Init, effect: Effect): State {
        // Returns the Init state unchanged for every effect, GotInitData included, so this branch
        // never moves to Ready.
        return when (effect) {
            else -> state
        }
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        // Keeps the Ready state unchanged for any effect.
        return when (effect) {
            else -> state
        }
    }
}
