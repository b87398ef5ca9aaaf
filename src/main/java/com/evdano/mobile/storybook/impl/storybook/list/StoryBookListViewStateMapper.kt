/*
 * Converts feature State into ViewState, with the typography and colors groups always listed
 * first.
 */
package com.evdano.mobile.storybook.impl.storybook.list

import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.storybook.impl.storybook.list.mvi.State
import javax.inject.Inject

class StoryBookListViewStateMapper @Inject constructor() {

    private val baseGroups: List<StorybookGroup> = listOf(
        StorybookGroup.TYPOGRAPHY,
        StorybookGroup.COLORS,
    )

    fun map(state: State): ViewState = when (state) {
        is State.Init -> ViewState.Init(groups = baseGroups)
        is State.Ready -> state.mapReady()
    }

    private fun State.Ready.mapReady(): ViewState.OnComposeComponentsScanned {
        // Scanned groups are appended after the base groups and duplicates are kept. For example,
        // scanned groups A and B give TYPOGRAPHY, COLORS, A, B.
        val composeGroups = baseGroups + this.groups
        return ViewState.OnComposeComponentsScanned(composeGroups)
    }
}
