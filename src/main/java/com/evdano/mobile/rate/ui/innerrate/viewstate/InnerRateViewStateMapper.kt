/*
 * Turns the inner rate feature's State into the view state the screen renders.
 */
package com.evdano.mobile.rate.ui.innerrate.viewstate

import com.evdano.mobile.rate.ui.innerrate.data.State
import javax.inject.Inject

class InnerRateViewStateMapper @Inject constructor() {

    fun map(state: State): InnerRateViewState {
        // The when has no else branch, so every State subtype must be matched here.
        return when (state) {
            is State.Ready -> InnerRateViewState.Ready
        }
    }
}
