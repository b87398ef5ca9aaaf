/*
 * Effects are what the actor emits; the reducer and the news mapping in the feature consume them.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

import com.evdano.mobile.storybook.impl.storybook.colors.model.StoryBookColorItem

sealed class Effect {
    object Back : Effect()

    data class GotInitData(val colors: List<StoryBookColorItem>) : Effect()
}
