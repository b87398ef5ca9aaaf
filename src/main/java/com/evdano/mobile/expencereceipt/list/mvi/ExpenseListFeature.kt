/*
 * Builds the expense list feature by handing ExpenseListActor's act and bootstrap,
 * ExpenseListReducer and a news mapping to a WishFeatureDelegate. Effects update State through the
 * reducer, and navigation effects are also turned into one-off SideEffects for the screen.
 */
package com.evdano.mobile.expencereceipt.list.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun ExpenseListFeature(
    initialState: State,
    actor: ExpenseListActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate<
    State,
    Wish,
    Effect,
    SideEffect>(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = { state, effect -> ExpenseListReducer.reduce(state, effect) },
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.OpenProcessing -> listOf(SideEffect.OpenProcessing(effect.isFiscal))
            is Effect.CloseScreen -> listOf(SideEffect.CloseScreen)
            is Effect.OpenPositionCreator -> listOf(SideEffect.OpenPositionCreator)
            is Effect.OpenPositionEditor -> listOf(SideEffect.OpenPositionEditor(effect.positionIndex))
            is Effect.OpenComment -> listOf(SideEffect.OpenComment(effect.currentComment))
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope
)
