/*
 * Builds the mixed refund feature by wiring the actor's act and bootstrap functions, the reducer
 * and a news publisher into a WishFeatureDelegate that runs on the given coroutine scope.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun MixedRefundFeature(
    initialState: State,
    actor: MixedRefundActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = MixedRefundReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            // GotInitData, UpdateAmounts and Error change state only and publish nothing.
            Effect.Done -> listOf(SideEffect.Done)
            Effect.Back -> listOf(SideEffect.Back)
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
)
