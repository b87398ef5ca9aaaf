/*
 * Wires the actor, reducer and news publisher into the feature delegate for the debt details
 * screen, with actor::bootstrap as the load that starts it.
 */
package com.evdano.mobile.debt.debtdetails.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun DebtDetailsFeature(
    initialState: State,
    actor: DebtDetailsActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = DebtDetailsReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            // Only Back becomes a one-off SideEffect; every other effect only changes state.
            Effect.Back -> listOf(SideEffect.Back)
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
)
