/*
 * Assembles the screen's feature delegate. The actor's act handles wishes, and bootstrap supplies
 * the starting effect. ProcessingRootReducer turns effects into states, and the news publisher
 * returns an empty list, so no side effects are published.
 */
package com.evdano.mobile.processing.root.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun ProcessingRootFeature(
    initialState: State,
    actor: ProcessingRootActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate<State, Wish, Effect, SideEffect>(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = { state: State, effect: Effect -> ProcessingRootReducer.reduce(state, effect) },
    newsPublisher = { _, _, _, _ -> emptyList() },
    coroutineScope = coroutineScope,
)
