/*
 * Assembles the support chat feature. Bootstrap and the actor produce effects, the reducer folds
 * them into state, and the news publisher turns ExecuteJavaScript and Back effects into one-shot
 * side effects for the screen.
 */
package com.evdano.mobile.help.support_chat.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun SupportChatFeature(
    initialState: State,
    actor: SupportChatActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate<State, Wish, Effect, SideEffect>(
    initialState = initialState,

    bootstrapAction = actor::bootstrap,

    actor = actor::act,

    reducer = { state, effect -> SupportChatReducer.reduce(state, effect) },

    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.ExecuteJavaScript -> listOf(SideEffect.ExecuteJavaScript(effect.script))

            is Effect.Back -> listOf(SideEffect.Back)

            else -> listOf()
        }
    },

    coroutineScope = coroutineScope
)
