/*
 * Maps each action to a one-element flow holding the same-named effect; state is ignored.
 */
package com.evdano.mobile.rate.ui.storerate.feature

import com.evdano.mobile.rate.ui.storerate.data.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class StoreRateActor @Inject constructor() {

    /**
     * The when is exhaustive, so a new Action needs a branch here.
     */
    fun act(state: State, action: Action): Flow<Effect> = when (action) {
        Action.Close -> flowOf(Effect.Close)
        Action.RateInApp -> flowOf(Effect.RateInApp)
        Action.RateInStore -> flowOf(Effect.RateInStore)
    }
}
