/*
 * Builds the feature by passing the actor's act and bootstrap, the reducer and a side-effect
 * mapper to a WishFeatureDelegate bound to the given coroutine scope.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

/**
 * Only the Back, OpenSettings, BackToSale and Success effects yield a side effect, one each.
 * Success passes its advance flag, change and income to OpenSuccess, and every other effect yields
 * an empty list.
 */
fun ProcessingDefaultFeature(
    initialState: State,
    actor: ProcessingDefaultActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState,
    actor::act,
    actor::bootstrap,
    reducer = { state, effect -> ProcessingDefaultReducer.reduce(state, effect) },
    { wish, effect, state, _ ->
        when(effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.OpenSettings -> listOf(SideEffect.OpenSettings)
            is Effect.BackToSale -> listOf(SideEffect.BackToSale)
            is Effect.Success -> listOf(SideEffect.OpenSuccess(effect.isAdvance, effect.change, effect.income))
            else -> emptyList()
        }
    }, coroutineScope = coroutineScope
)
