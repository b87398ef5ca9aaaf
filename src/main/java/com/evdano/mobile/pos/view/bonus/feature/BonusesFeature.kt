/*
 * Builds the bonuses screen feature. Wishes become actions, the actor turns actions into effects,
 * BonusesReducer folds those effects into state, and the news publisher turns some action and
 * effect pairs into navigation side effects. The bootstrapper emits Action.Init once at start, and
 * the post processor never emits further actions.
 */
package com.evdano.mobile.pos.view.bonus.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.bonus.data.SideEffect
import com.evdano.mobile.pos.view.bonus.data.State
import com.evdano.mobile.pos.view.bonus.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

internal fun BonusesFeature(
    initialState: State,
    actor: BonusesActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> {
    return FeatureDelegate(
        initialState = initialState,
        wishToAction = { state, wish -> when (wish) {
            is Wish.Save -> listOf(Action.Save)
            is Wish.Back -> listOf(Action.Back)
            is Wish.SwitchToEarn -> {
                // In Error, the switch is followed by Init so that loading is retried. In any
                // other state, only the earn or spend selection changes.
                when (state) {
                    is State.Error -> listOf(Action.SwitchToEarn, Action.Init)
                    else -> listOf(Action.SwitchToEarn)
                }
            }
            is Wish.SwitchToSpend -> {
                when (state) {
                    is State.Error -> listOf(Action.SwitchToSpend, Action.Init)
                    else -> listOf(Action.SwitchToSpend)
                }
            }
            // Declining confirmation never touches the selection. It only asks the actor to undo
            // spending.
            Wish.ConfirmationDeclined -> listOf(Action.UndoSpending)
        } },
        actor = actor::act,
        reducer = BonusesReducer::reduce,
        postProcessor = { _, _, _, _ -> listOf() },
        newsPublisher = { action, effect, _, _ ->
            when {
                (action is Action.Save) && (effect is Effect.ConfirmBonuses) -> {
                    // The confirmation screen opens only when Save yields ConfirmBonuses. Other
                    // outcomes of Save publish nothing.
                    listOf(SideEffect.Navigation.NavigateToConfirmationFragment)
                }
                (effect is Effect.ExitScreen) -> {
                    // ExitScreen navigates back whatever action produced it.
                    listOf(SideEffect.Navigation.Back)
                }
                else -> listOf()
            }
        },
        coroutineScope = coroutineScope,
        bootstrapper = flowOf(Action.Init)
    )
}
