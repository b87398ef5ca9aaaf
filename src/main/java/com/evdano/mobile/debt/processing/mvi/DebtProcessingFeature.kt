/*
 * Wires the actor and reducer into a WishFeatureDelegate. actor.bootstrap supplies the first
 * effects, actor::act handles each wish, and the reducer folds every effect into State.
 */
package com.evdano.mobile.debt.processing.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun DebtProcessingFeature(
        initialState: State,
        actor: DebtProcessingActor,
        coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> =
        WishFeatureDelegate(
                initialState,
                actor::act,
                { actor.bootstrap() },
                { state, effect -> DebtProcessingReducer.reduce(state, effect) },
                { _, effect, _, _ ->
                    when (effect) {
                        is Effect.BackClicked -> listOf(SideEffect.NavigateBack)
                        is Effect.NavigateToSaleClicked -> listOf(SideEffect.NavigateToSales)
                        else -> emptyList()
                    }
                },
                coroutineScope = coroutineScope
        )
