/*
 * Connects SuccessActor to a WishFeatureDelegate. bootstrap supplies the start-up effects, act
 * handles wishes, and SuccessReducer folds effects into State.
 */
package com.evdano.mobile.processing.success.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

/**
 * Only BackToSale and PrintSalesReceipt become side effects, and the latter carries the receipt
 * text. QR, fiscal error, non-fiscal and fiscal API results publish nothing.
 */
fun SuccessFeature(
    initialState: State,
    actor: SuccessActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = SuccessReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.BackToSale -> listOf(SideEffect.BackToSale)
            is Effect.PrintSalesReceipt -> listOf(SideEffect.PrintSalesReceipt(effect.html))
            is Effect.GotQrCode,
            is Effect.FiscalError,
            is Effect.NonFiscal,
            is Effect.FiscalApiResult,
            -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
)
