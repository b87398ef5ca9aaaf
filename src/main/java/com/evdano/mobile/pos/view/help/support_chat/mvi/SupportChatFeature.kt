/*
 * Wires the actor, its bootstrap action and SupportChatReducer into a WishFeatureDelegate on the
 * given scope, so actor effects update State and some also surface as side effects.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun SupportChatFeature(
    initialState: State,
    actor: SupportChatActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    return WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = SupportChatReducer::reduce,
        newsPublisher = { _: Wish?, effect: Effect, _: State, _: State ->
            when (effect) {
                is Effect.ExecuteJavaScript -> listOf(SideEffect.ExecuteJavaScript(effect.script))
                is Effect.Back -> listOf(SideEffect.Back)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
    )
}
