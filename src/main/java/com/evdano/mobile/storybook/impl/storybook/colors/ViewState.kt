/*
 * Init carries no data, while Ready holds the ordered headings and color swatches to render.
 */
package com.evdano.mobile.storybook.impl.storybook.colors

import com.evdano.mobile.storybook.impl.storybook.colors.model.StoryBookColorItem

sealed class ViewState {
    object Init : ViewState()
    data class Ready(
        val colors: List<StoryBookColorItem>
    ) : ViewState()
}
