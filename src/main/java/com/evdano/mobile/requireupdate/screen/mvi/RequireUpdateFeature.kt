/*
 * Wires the actor and reducer into a WishFeatureDelegate. Bootstrap runs through actor::bootstrap,
 * and each wish goes through actor::act. Effects are reduced into state. Only GotLink and Close
 * are also published as one-off SideEffects, so GotBootstrapData changes state alone.
 */
package com.evdano.mobile.requireupdate.screen.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun RequireUpdateFeature(
    initialState: State,
    actor: RequireUpdateActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    return WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = { state, effect -> RequireUpdateReducer.reduce(state, effect) },
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                is Effect.GotLink -> listOf(SideEffect.OpenLink(effect.link))
                is Effect.Close -> listOf(SideEffect.Close)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
    )
}
