/*
 * Wires the actor and the reducer into a WishFeatureDelegate. bootstrap runs first, each wish goes
 * to act, and every effect is reduced into State. The news publisher forwards only Back to the UI,
 * as a one-off event.
 */
package com.evdano.mobile.pos.view.settings.extended.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The loop runs on Dispatchers.Main.immediate unless a caller passes another dispatcher.
 */
fun ExtendedSettingsFeature(
    initialState: State,
    actor: ExtendedSettingsActor,
    reducer: ExtendedSettingsReducer,
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, Effect> =
    WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = reducer::reduce,
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                is Effect.Back -> listOf(effect)
                is Effect.NoAcquiringEnabled -> emptyList()
                is Effect.AdditionalPaymentMethodVisibility -> emptyList()
                Effect.NoEffect -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
        loopDispatcher = dispatcher
    )
