/*
 * Screen state for one storybook group: Init holds only the group, and Ready adds the group's
 * components once they are loaded.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

import com.evdano.mobile.posui.compose.storybook.StorybookComponent
import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class State {

    data class Init(val group: StorybookGroup) : State()

    data class Ready(
        val group: StorybookGroup,
        val components: List<StorybookComponent>
    ) : State()

}
