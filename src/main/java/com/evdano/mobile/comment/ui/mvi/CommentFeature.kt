/*
 * Wires the actor, reducer and news publisher into a WishFeatureDelegate. Wishes go to
 * CommentActor.act. Each resulting Effect is reduced into a new State by CommentReducer and also
 * passed to the publisher, which emits one-shot side effects.
 */
package com.evdano.mobile.comment.ui.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

internal fun CommentFeature(
    initialState: State,
    actor: CommentActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = CommentReducer::reduce,
    newsPublisher = { _: Wish?, effect: Effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.CloseWithResult -> listOf(SideEffect.CloseWishResult(effect.comment))
            else -> listOf()
        }
    },
    coroutineScope = coroutineScope
)
