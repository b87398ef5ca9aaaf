/*
 * Converts feature State into the screen's ViewState. Init maps to Init, and Ready passes its
 * color list unchanged into ViewState.Ready.
 */
package com.evdano.mobile.storybook.impl.storybook.colors

import com.evdano.mobile.storybook.impl.storybook.colors.mvi.State
import javax.inject.Inject

class StoryBookColorsViewStateMapper @Inject constructor() {

    fun map(state: State) = when (state) {
        is State.Init -> ViewState.Init
        is State.Ready -> mapReady(state)
    }


    private fun mapReady(state: State.Ready) = ViewState.Ready(
        colors = state.colors
    )
}
