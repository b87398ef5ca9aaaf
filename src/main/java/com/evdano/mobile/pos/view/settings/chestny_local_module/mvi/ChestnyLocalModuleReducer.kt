/*
 * Computes the next screen state from an effect. Only Init can change, and the other states stay
 * fixed.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

object ChestnyLocalModuleReducer {

    /**
     * ReadyNew and LoadError ignore every effect, including Back.
     */
    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Init -> reduceFromInitializing(state, effect)
        is State.ReadyNew -> state
        State.LoadError -> state
    }

    /**
     * Back falls into else, leaving Init unchanged.
     */
    private fun reduceFromInitializing(state: State.Init, effect: Effect): State = when (effect) {
        is Effect.GotInitDataNew -> State.ReadyNew(details = effect.details)
        Effect.LoadError -> State.LoadError
        else -> state
    }

    /**
     * Returns the given state for any effect.
     */
    private fun reduceFromReady(state: State.ReadyNew, effect: Effect): State = state
}
