/*
 * Turns wishes into flows of effects for the feature.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class StoryBookColorsActor @Inject constructor(

) {
    /**
     * Maps Wish.Back to a single Effect.Back; the state is not read.
     */
    fun act(state: State, wish: Wish): Flow<Effect> {
        return when (wish) {
            Wish.Back -> flowOf(Effect.Back)
        }
    }

    /**
     * Emits nothing at start, so no effect arrives before a wish.
     */
    fun bootstrap(state: State): Flow<Effect> {
        return emptyFlow()
    }
}
