/*
 * Builds the screen's feature by wiring the actor, reducer and bootstrap into a
 * WishFeatureDelegate. The bootstrap flow supplies the initial effects, and each wish goes through
 * actor.act.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun ChestnyLocalModuleFeature(
    initialState: State,
    actor: ChestnyLocalModuleActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    return WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = { actor.bootstrap() },
        reducer = ChestnyLocalModuleReducer::reduce,
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                // Only Back becomes one-shot news; data and error effects change state only.
                Effect.Back -> listOf(SideEffect.Back)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope
    )
}
