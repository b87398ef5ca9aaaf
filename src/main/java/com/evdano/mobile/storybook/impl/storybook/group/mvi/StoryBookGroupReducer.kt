/*
 * Pure state transitions: only Init can change, becoming Ready on GotInitData, and nothing moves a
 * state out of Ready.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

object StoryBookGroupReducer {

    /**
     * Any effect reaching Ready, including Back, returns the state unchanged.
     */
    fun reduce(state: State, effect: Effect): State =
        when (state) {
            is State.Init -> reduceFromInit(state, effect)
            else          -> state
        }

    private fun reduceFromInit(state: State, effect: Effect): State =
        when (effect) {
            is Effect.GotInitData -> State.Ready(effect.group, effect.components)
            else                  -> state
        }

}
