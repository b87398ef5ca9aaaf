/*
 * Wires the store-rate screen into a FeatureDelegate. Each wish maps to exactly one action, and
 * the actor turns that action into one effect. The reducer leaves state unchanged, and the news
 * publisher turns each effect into side effects. No bootstrapper, post-processing or extra map
 * entries are supplied.
 */
package com.evdano.mobile.rate.ui.storerate.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.rate.ui.storerate.data.SideEffect
import com.evdano.mobile.rate.ui.storerate.data.State
import com.evdano.mobile.rate.ui.storerate.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow

fun StoreRateFeature(
    initialState: State,
    actor: StoreRateActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> =
    FeatureDelegate(
        initialState = initialState,
        wishToAction = { _, wish ->
            when (wish) {
                Wish.Like -> listOf(Action.RateInStore)
                Wish.DontLike -> listOf(Action.RateInApp)
                Wish.Close -> listOf(Action.Close)
            }
        },
        actor = actor::act,
        reducer = StoreRateReducer::reduce,
        postProcessor = { _, _, _, _ -> emptyList() },
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                // Dislike leads to inner rating instead of leaving the screen.
                Effect.RateInApp -> listOf(SideEffect.Navigation.ToInnerRate)
                // Like yields Rate then Back, in that list order.
                Effect.RateInStore -> listOf(
                    SideEffect.UiCommand.Rate,
                    SideEffect.Navigation.Back
                )
                Effect.Close -> listOf(SideEffect.Navigation.Back)
            }
        },
        coroutineScope = coroutineScope,
        bootstrapper = emptyFlow(),
        emptyMap()
    )
