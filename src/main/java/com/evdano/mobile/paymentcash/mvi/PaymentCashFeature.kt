/*
 * Assembles the feature from the actor's act and bootstrap, the reducer and a side-effect mapper,
 * all running on the given coroutine scope.
 */
package com.evdano.mobile.paymentcash.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun PaymentCashFeature(
    initialState: State,
    actor: PaymentCashActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState,
    actor::act,
    actor::bootstrap,
    PaymentCashReducer::reduce,
    { _, effect, _, _ ->
        when (effect) {
            // Each OpenProcessing effect turns into exactly one OpenProcessing side effect.
            Effect.OpenProcessing -> listOf(SideEffect.OpenProcessing)
        }
    },
    coroutineScope = coroutineScope,
)
