/*
 * Results of handling a wish: GotInitData carries the typography rows to show, and Back asks to
 * leave the screen.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

import com.evdano.mobile.storybook.impl.storybook.typography.model.StoryBookTypographyItem

sealed class Effect {
    data class GotInitData(
        val typographyItems: List<StoryBookTypographyItem>,
    ) : Effect()

    object Back : Effect()
}
