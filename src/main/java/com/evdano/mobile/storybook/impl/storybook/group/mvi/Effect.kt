/*
 * Effects emitted by StoryBookGroupActor and consumed by StoryBookGroupReducer and the feature's
 * news publisher.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

import com.evdano.mobile.posui.compose.storybook.StorybookComponent
import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class Effect {

    /**
     * Carries the group along with its components, so the reducer builds Ready from this effect
     * alone.
     */
    data class GotInitData(
        val group: StorybookGroup,
        val components: List<StorybookComponent>
    ) : Effect()


    /**
     * The reducer ignores this effect; only the news publisher reacts to it.
     */
    object Back : Effect()
}
