/*
 * Builds the screen's feature by wiring the actor's bootstrap and act functions and the reducer
 * into a WishFeatureDelegate on the given scope. Effects first pass through the reducer. The news
 * factory then turns the navigation effects into one-shot side effects for the view.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun GiftCardApplyFeature(
    initialState: State,
    actor: GiftCardApplyActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapActor = actor::bootstrap,
    reducer = GiftCardApplyReducer::reduce,
    coroutineScope = coroutineScope,
    newsFactory = { _, effect, _, _ ->
        when (effect) {
            is Effect.OpenFinishOperation -> listOf(
                SideEffect.OpenFinishOperation(
                    isKktChequePrinted = effect.isKktChequePrinted,
                    recentChequeModel = effect.recentChequeModel,
                )
            )
            is Effect.OpenChoosePayment -> listOf(
                SideEffect.OpenChoosePayment
            )
            is Effect.OpenRetailProcessing -> listOf(
                SideEffect.OpenRetailProcessing
            )
            is Effect.Back -> listOf(
                SideEffect.Back
            )
            else -> emptyList()
        }
    }
)
