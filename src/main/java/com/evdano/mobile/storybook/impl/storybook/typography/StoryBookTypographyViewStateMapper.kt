/*
 * Converts the feature's State into the UI's ViewState one to one. Init maps to ViewState.Init,
 * and Ready copies its typography items across unchanged.
 */
package com.evdano.mobile.storybook.impl.storybook.typography

import com.evdano.mobile.storybook.impl.storybook.typography.mvi.State
import javax.inject.Inject

class StoryBookTypographyViewStateMapper @Inject constructor() {

    fun map(state: State): ViewState = when (state) {
        is State.Init -> ViewState.Init
        is State.Ready -> mapReady(state)
    }

    private fun mapReady(state: State.Ready) = ViewState.Ready(
        typographyItems = state.typographyItems
    )
}
