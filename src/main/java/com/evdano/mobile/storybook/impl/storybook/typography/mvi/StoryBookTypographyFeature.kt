/*
 * Builds the screen's feature by passing the actor's act and bootstrap, the reducer's reduce and a
 * news publisher into a WishFeatureDelegate that runs in the given coroutine scope.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun StoryBookTypographyFeature(
    initialState: State,
    actor: StoryBookTypographyActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = StoryBookTypographyReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
)
