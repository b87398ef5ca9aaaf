/*
 * Navigation events for the screen: open a group or go back.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class SideEffect {
    data class OpenGroup(val group: StorybookGroup) : SideEffect()
    object Back : SideEffect()
}
