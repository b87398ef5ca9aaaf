/*
 * Converts feature State into screen ViewState. Init becomes ViewState.Init, and Ready exposes the
 * group's title together with the component list held in the state.
 */
package com.evdano.mobile.storybook.impl.storybook.group

import com.evdano.mobile.storybook.impl.storybook.group.mvi.State
import javax.inject.Inject

class StoryBookGroupViewStateMapper @Inject constructor() {
    fun map(state: State): ViewState {
        return when (state) {
            is State.Init -> ViewState.Init
            is State.Ready -> mapReady(state)
        }
    }

    private fun mapReady(state: State.Ready): ViewState.Ready {
        return ViewState.Ready(
            title = state.group.title,
            components = state.components
        )
    }
}
