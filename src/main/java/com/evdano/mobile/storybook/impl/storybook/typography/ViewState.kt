/*
 * This is the state the screen renders: either the Init placeholder or Ready with the ordered
 * typography items to show.
 */
package com.evdano.mobile.storybook.impl.storybook.typography

import com.evdano.mobile.storybook.impl.storybook.typography.model.StoryBookTypographyItem

sealed class ViewState {

    object Init : ViewState()

    data class Ready(
        val typographyItems: List<StoryBookTypographyItem>
    ) : ViewState()
}
