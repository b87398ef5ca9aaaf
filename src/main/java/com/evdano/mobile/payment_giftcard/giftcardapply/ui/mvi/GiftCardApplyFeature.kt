/*
 * Wires the actor's act and bootstrap, the reducer and the given scope into a WishFeatureDelegate,
 * whose news publisher turns navigation effects into one-shot side effects.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun GiftCardApplyFeature(
    initialState: State,
    actor: GiftCardApplyActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = GiftCardApplyReducer::reduce,
    coroutineScope = coroutineScope,
    newsPublisher = { wish, effect, old, new ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.OpenChoosePayment -> listOf(SideEffect.OpenChoosePayment)
            is Effect.OpenRetailProcessing -> listOf(SideEffect.OpenRetailProcessing)
            else -> emptyList()
        }
    }
)
