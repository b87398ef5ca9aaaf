/*
 * Builds the colors feature by passing the actor's act and bootstrap, the reducer and a news
 * mapping to WishFeatureDelegate, bound to the given coroutine scope.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.mvi

import com.evdano.mobile.mvibase.WishFeatureDelegate
import kotlinx.coroutines.CoroutineScope

internal fun StoryBookColorsFeature(
    initialState: State,
    actor: StoryBookColorsActor,
    coroutineScope: CoroutineScope
) = WishFeatureDelegate<State, Wish, Effect, SideEffect>(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = StoryBookColorsReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            // Only Back becomes a side effect, one SideEffect.Back per Effect.Back; any other
            // effect publishes an empty list.
            Effect.Back -> listOf(SideEffect.Back)
            else -> listOf()
        }
    },
    coroutineScope = coroutineScope
)
