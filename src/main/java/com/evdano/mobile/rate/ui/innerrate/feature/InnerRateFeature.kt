/*
 * Wires the rating screen's MVI loop. Each wish maps to exactly one action, the actor turns
 * actions into effects, and the reducer folds effects into state. The news publisher turns effects
 * into one-off side effects, and nothing is bootstrapped at start.
 */
package com.evdano.mobile.rate.ui.innerrate.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.rate.ui.R
import com.evdano.mobile.rate.ui.innerrate.data.SideEffect
import com.evdano.mobile.rate.ui.innerrate.data.State
import com.evdano.mobile.rate.ui.innerrate.data.Wish

import kotlin.collections.emptyMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow

fun InnerRateFeature(
    initialState: State,
    actor: InnerRateActor,
    coroutineScope: CoroutineScope
) = FeatureDelegate<State, Wish, Action, Effect, SideEffect>(
    initialState = initialState,
    wishToAction = { _, wish ->
        when (wish) {
            is Wish.Send -> listOf(Action.Send)
            is Wish.TextChanged -> listOf(Action.TextInput(wish.text))
            is Wish.Back -> listOf(Action.Back)
        }
    },
    actor = actor::act,
    reducer = InnerRateReducer::reduce,
    postProcessor = { _, _, _, _ -> emptyList() }, // нет эффекта, который должен возвращаться в стейт
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Navigation.Back)
            is Effect.Success -> listOf(
                SideEffect.UiCommand.SuccessEvent(R.string.review_is_sent_thank_you),
                SideEffect.Navigation.Finish
            )
            else -> listOf()
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = emptyFlow(),
    emptyMap()
)
