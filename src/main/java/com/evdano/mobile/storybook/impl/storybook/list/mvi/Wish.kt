/*
 * User intents for the storybook list: open a chosen group, or go back.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class Wish {
    data class OpenGroup(val group: StorybookGroup) : Wish()
    object Back : Wish()
}
