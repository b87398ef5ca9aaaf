/*
 * Turns wishes into flows of effects: Back becomes a single Effect.Back, and startup emits
 * nothing. Neither method reads the state it is given.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class StoryBookTypographyActor @Inject constructor() {
    fun act(state: State, wish: Wish): Flow<Effect> {
        return when (wish) {
            Wish.Back -> flowOf(Effect.Back)
        }
    }

    fun bootstrap(state: State): Flow<Effect> {
        return emptyFlow()
    }
}
