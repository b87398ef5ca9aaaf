/*
 * Maps a data-layer State to StoreRateViewState; because the when is an expression, it needs a
 * branch for every State subtype.
 */
package com.evdano.mobile.rate.ui.storerate.viewstate

import com.evdano.mobile.rate.ui.storerate.data.State
import javax.inject.Inject

class StoreRateViewStateMapper @Inject constructor() {

    fun map(state: State): StoreRateViewState = when (state) {
        is State.Ready -> StoreRateViewState.Ready
    }

}
