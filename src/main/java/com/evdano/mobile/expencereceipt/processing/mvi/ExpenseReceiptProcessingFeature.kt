/*
 * Builds the processing feature delegate from the actor, the reducer and a news publisher. Wishes
 * go to the actor, and a bootstrap action runs from the initial state. The resulting effects
 * update state through the reducer. Only ErrorCancel and BackToShift are published as side
 * effects, and the publisher ignores both state and wish.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun ExpenseReceiptProcessingFeature(
    initialState: State,
    actor: ExpenseReceiptProcessingActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate<State, Wish, Effect, SideEffect>(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = { actor.bootstrap(initialState) },
    reducer = { state, effect -> ExpenseReceiptProcessingReducer.reduce(state, effect) },
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.ErrorCancel -> listOf(SideEffect.ErrorBackToExpenseReceipt)
            is Effect.BackToShift -> listOf(SideEffect.BackToShift)
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope
)
