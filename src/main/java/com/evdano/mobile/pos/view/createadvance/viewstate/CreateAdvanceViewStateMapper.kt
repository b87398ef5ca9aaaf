/*
 * Maps domain State to view state. Ready always becomes Ready(0), so neither the advance nor its
 * text reaches the view through this mapper.
 */
package com.evdano.mobile.pos.view.createadvance.viewstate

import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.createadvance.data.State
import javax.inject.Inject

class CreateAdvanceViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {
    fun map(state: State): CreateAdvanceViewState = when (state) {
        is State.Initializing -> CreateAdvanceViewState.Initializing
        is State.Ready -> mapReady()
    }

    private fun mapReady(): CreateAdvanceViewState.Ready {
        return CreateAdvanceViewState.Ready(0)
    }
}
