/*
 * Screen state: Init before any colors are held, and Ready holding the list of items.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

import com.evdano.mobile.storybook.impl.storybook.colors.model.StoryBookColorItem

sealed class State {
    object Init:State()
    data class Ready(val colors: List<StoryBookColorItem>):State()

    /**
     * Precondition: call only when the state is Ready, since on Init the cast throws
     * ClassCastException.
     */
    fun requireReady(): Ready {
        return this as Ready
    }
}
