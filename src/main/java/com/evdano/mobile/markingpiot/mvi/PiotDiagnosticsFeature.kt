/*
 * Builds the diagnostics feature by wiring the actor's act and bootstrap, the reducer and a news
 * publisher into a WishFeatureDelegate on the given scope. The actor's effects go to the reducer,
 * which produces new State.
 */
package com.evdano.mobile.markingpiot.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

internal fun PiotDiagnosticsFeature(
    initialState: State,
    actor: PiotDiagnosticsActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = { actor.bootstrap() },
    reducer = PiotDiagnosticsReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.Copy -> listOf(SideEffect.CopyToClipboard(effect.text))
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope
)
