/*
 * Builds the storybook list feature by wiring an actor, a reducer and a news publisher into a
 * WishFeatureDelegate on the given coroutine scope. Effects from the actor's wishes and bootstrap
 * are reduced into State.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

internal typealias StoryBookListFeature =
        FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect>

internal fun StoryBookListFeature(
    initialState: State,
    actor: StoryBookListActor,
    coroutineScope: CoroutineScope
): StoryBookListFeature {
    return WishFeatureDelegate(
        initialState = initialState,
        coroutineScope = coroutineScope,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = { state, effect ->
            StoryBookListReducer.reduce(state, effect)
        },
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                is Effect.OpenGroup -> listOf(SideEffect.OpenGroup(effect.group))
                is Effect.Back -> listOf(SideEffect.Back)
                else -> emptyList()
            }
        }
    )
}
