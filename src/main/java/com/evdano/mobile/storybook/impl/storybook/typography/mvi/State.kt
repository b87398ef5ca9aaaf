/*
 * Screen state: Init before any rows are held, and Ready once it holds the typography list.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

import com.evdano.mobile.storybook.impl.storybook.typography.model.StoryBookTypographyItem

sealed class State {
    object Init : State()

    data class Ready(
        val typographyItems: List<StoryBookTypographyItem>,
    ) : State()

    /**
     * An unchecked cast, so calling it while the state is Init throws ClassCastException.
     */
    fun requireReady(): Ready {
        return this as Ready
    }
}
