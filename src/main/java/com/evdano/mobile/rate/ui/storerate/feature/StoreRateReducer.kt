/*
 * Reduces by state type. Ready is returned unchanged for every effect, so the state never moves.
 */
package com.evdano.mobile.rate.ui.storerate.feature

import com.evdano.mobile.rate.ui.storerate.data.State

object StoreRateReducer {

    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Ready -> reduceReady(state, effect)
        }
    }

    private fun reduceReady(state: State.Ready, effect: Effect): State {
        return state
    }

}
