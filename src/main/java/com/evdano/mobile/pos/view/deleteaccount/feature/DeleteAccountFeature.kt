/*
 * Builds the MVI feature for the delete-account screen by wiring lambdas into a FeatureDelegate.
 * Wishes become actions, DeleteAccountActor.act handles each action, DeleteAccountReducer.reduce
 * folds effects into State, and the news publisher turns matching action and effect pairs into
 * side effects. A back press travels from Wish.NavigateBack to Action.NavigateBack, then
 * Effect.NavigateBack, and ends as SideEffect.Navigation.Back.
 */
package com.evdano.mobile.pos.view.deleteaccount.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.deleteaccount.data.SideEffect
import com.evdano.mobile.pos.view.deleteaccount.data.State
import com.evdano.mobile.pos.view.deleteaccount.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

fun DeleteAccountFeature(
    initialState: State,
    actor: DeleteAccountActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> {
    return FeatureDelegate(
        initialState = initialState,
        wishToAction = { _, wish ->
            when (wish) {
                // The current state is ignored, so NavigateBack yields the same single action in
                // any state.
                Wish.NavigateBack -> listOf(Action.NavigateBack)
            }
        },
        actor = actor::act,
        reducer = DeleteAccountReducer::reduce,
        postProcessor = { _, _, _, _ -> emptyList() },
        newsPublisher = { action, effect, _, _ ->
            when {
                // Navigation is published only when both the action and the effect are
                // NavigateBack; an Effect.NoEffect result publishes nothing.
                action is Action.NavigateBack && effect is Effect.NavigateBack -> listOf(
                    SideEffect.Navigation.Back
                )
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
        flowOf<Action>(),
        emptyMap()
    )
}
