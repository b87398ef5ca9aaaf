/*
 * Folds actor effects into state. Only Init changes, and only when GotInitData arrives.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

object UnitListReducer {

    fun reduce(
        state: State,
        effect: Effect
    ): State {
        return when (state) {
            is State.Init -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }
    }

    /**
     * Keeps the expense position type from Init and drops the preselected unit, since the
     * selection now lives in each row's isSelected flag.
     */
    private fun reduceFromInitializing(
        state: State.Init,
        effect: Effect
    ): State {
        return when (effect) {
            is Effect.GotInitData -> State.Ready(
                expensePositionType = state.expensePositionType,
                unitTypes = effect.unitTypes,
            )
            else -> state
        }
    }

    private fun reduceFromReady(
        state: State.Ready,
        effect: Effect
    ): State {
        // Ready is final: every effect leaves it unchanged, because Back and CloseWithResult act
        // only through side effects.
        return when (effect) {
            else -> state
        }
    }
}
