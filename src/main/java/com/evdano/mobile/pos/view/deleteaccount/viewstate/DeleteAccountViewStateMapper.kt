/*
 * Turns the feature State into the view state that the screen renders, handling each State
 * subclass in its own branch.
 */
package com.evdano.mobile.pos.view.deleteaccount.viewstate

import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.deleteaccount.data.State
import javax.inject.Inject

class DeleteAccountViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): DeleteAccountViewState {
        return when (state) {
            is State.Ready -> mapReady(state)
        }
    }

    /**
     * Ready carries no data, so the same singleton is returned whatever the input state is.
     */
    private fun mapReady(state: State.Ready): DeleteAccountViewState.Ready {
        return DeleteAccountViewState.Ready
    }
}
