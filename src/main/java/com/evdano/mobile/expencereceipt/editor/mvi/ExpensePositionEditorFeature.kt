/*
 * Builds the editor feature from the actor and the reducer. Startup runs actor.bootstrap on the
 * given Init state, each wish goes to act, and every effect is reduced into a new state.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun ExpensePositionEditorFeature(
    initialState: State.Init,
    actor: ExpensePositionEditorActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    return WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = { actor.bootstrap(initialState) },
        reducer = ExpensePositionEditorReducer::reduce,
        newsPublisher = { _, effect, _, newState ->
            when (effect) {
                is Effect.NavigateToUnitList -> listOf(
                    SideEffect.NavigateToUnitList(
                        effect.currentUnit, effect.currentExpensePositionType
                    )
                )
                is Effect.Back -> listOf(SideEffect.Back)
                else -> listOf()
            }
        },
        coroutineScope = coroutineScope
    )
}
