/*
 * Wires the actor, reducer and news publisher into a feature delegate. Actor effects update state
 * through the reducer. Only Back and SelectCountry effects are republished as one-off side effects
 * for the screen, because the reducer leaves state unchanged for them.
 */
package com.evdano.mobile.pos.view.registration.selectcountry.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun SelectCountryFeature(
    initialState: State,
    actor: SelectCountryActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = SelectCountryReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.SelectCountry -> listOf(SideEffect.SelectCountry(effect.country))
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope
)
