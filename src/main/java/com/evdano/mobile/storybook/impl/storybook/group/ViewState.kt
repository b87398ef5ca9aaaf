/*
 * UI state of the group screen: Init while loading, and Ready with the title and components to
 * show.
 */
package com.evdano.mobile.storybook.impl.storybook.group

import com.evdano.mobile.posui.compose.storybook.StorybookComponent

sealed class ViewState {
    object Init : ViewState()
    data class Ready(
        val title: String,
        val components: List<StorybookComponent>
    ) : ViewState()
}
