/*
 * Pure state transitions for the bonuses screen, chosen first by the current state and then by the
 * effect, with unmatched effects returning the state unchanged. Initializing becomes Ready on
 * GotInitData, or Error on one of three error effects. Error goes back to Initializing on either
 * switch, keeping argCounterparty and taking the newly chosen mode. Ready only flips
 * earnBonusesSelected and keeps its loaded data through every other effect.
 */
package com.evdano.mobile.pos.view.bonus.feature

import com.evdano.mobile.pos.view.bonus.data.State

internal object BonusesReducer {

    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Initializing -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
            is State.Error -> reduceFromError(state, effect)
        }
    }

    /**
     * Only the two switches leave Error, so data or error effects arriving here are dropped.
     * Example: SwitchToSpend gives Initializing(false, same counterparty).
     */
    private fun reduceFromError(state: State.Error, effect: Effect): State {
        return when (effect) {
            is Effect.SwitchToEarn -> State.Initializing(
                true,
                state.argCounterparty
            )
            is Effect.SwitchToSpend -> State.Initializing(
                false,
                state.argCounterparty
            )
            else -> state
        }
    }

    /**
     * The current earnBonusesSelected is carried into Ready or Error, so a switch made while
     * loading is kept. Each error effect maps to its own Error.Type, together with that effect's
     * totalPrice and cause.
     */
    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State {
        return when (effect) {
            is Effect.GotInitData -> State.Ready(
                state.earnBonusesSelected,
                effect.data,
                state.argCounterparty,
                effect.needToShowBonusesRecalculatedWarning
            )
            is Effect.SwitchToEarn -> state.copy(earnBonusesSelected = true)
            is Effect.SwitchToSpend -> state.copy(earnBonusesSelected = false)
            is Effect.NetworkError -> State.Error(
                state.earnBonusesSelected,
                State.Error.Type.NETWORK,
                effect.totalPrice,
                effect.cause,
                state.argCounterparty
            )
            is Effect.HttpError -> State.Error(
                state.earnBonusesSelected,
                State.Error.Type.HTTP,
                effect.totalPrice,
                effect.cause,
                state.argCounterparty
            )
            is Effect.UnknownError -> State.Error(
                state.earnBonusesSelected,
                State.Error.Type.UNKNOWN,
                effect.totalPrice,
                effect.cause,
                state.argCounterparty
            )
            else -> state
        }
    }

    /**
     * Every effect is listed and there is no else, so a new Effect type must be handled here
     * before this compiles. Errors and repeated init data leave the loaded Ready state as it is.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        return when (effect) {
            is Effect.SwitchToEarn -> state.copy(earnBonusesSelected = true)
            is Effect.SwitchToSpend -> state.copy(
                earnBonusesSelected = false
            )
            is Effect.ConfirmBonuses -> state
            is Effect.GotInitData -> state
            is Effect.NoEffect -> state
            is Effect.ExitScreen -> state
            is Effect.NetworkError -> state
            is Effect.HttpError -> state
            is Effect.UnknownError -> state
        }
    }
}
