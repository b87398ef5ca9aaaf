/*
 * Builds the group screen's feature by passing the actor's act and bootstrap functions, the
 * reducer and a news publisher to WishFeatureDelegate.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun StoryBookGroupFeature(
    initialState: State,
    actor: StoryBookGroupActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> =
    WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = StoryBookGroupReducer::reduce,
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                is Effect.Back -> listOf(SideEffect.Back)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope
    )
