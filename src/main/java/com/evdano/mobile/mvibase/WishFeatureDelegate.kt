/*
 * Adapts a plain wish-based feature to FeatureDelegate. Each wish is wrapped as exactly one
 * WishOrInit.Wish action, and a single Init action from the bootstrapper runs the optional
 * bootstrap flow. The adapter lambdas unwrap each action before calling the caller's actor,
 * post-processor and news publisher. Init yields no follow-up wishes and reports a null wish to
 * the news publisher.
 */
package com.evdano.mobile.mvibase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

fun <State : Any, Wish : Any, Effect : Any, SideEffect> WishFeatureDelegate(
    initialState: State,
    actor: suspend (State, Wish) -> Flow<Effect>,
    bootstrapAction: ((State) -> Flow<Effect>)? = null,
    reducer: (State, Effect) -> State,
    newsPublisher: (Wish?, Effect, State, State) -> List<SideEffect>,
    postProcessor: (Wish, Effect, State, State) -> List<Wish> = { _, _, _, _ -> emptyList() },
    coroutineScope: CoroutineScope,
    loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) = FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    initialState = initialState,
    wishToActions = { _, wish -> listOf(WishOrInit.Wish(wish)) },
    actor = { state, action ->
        when (action) {
            is WishOrInit.Wish -> actor.invoke(state, action.wish)
            // the bootstrap action always starts from the initial state
            is WishOrInit.Init -> bootstrapAction?.invoke(initialState) ?: emptyFlow()
        }
    },
    reducer = reducer,
    postProcessor = { action: WishOrInit<Wish>, effect: Effect, oldState: State, newState: State ->
        when (action) {
            is WishOrInit.Wish -> postProcessor.invoke(action.wish, effect, oldState, newState).map { WishOrInit.Wish(it) }
            is WishOrInit.Init -> emptyList()
        }
    },
    newsPublisher = { action: WishOrInit<Wish>, effect: Effect, oldState: State, newState: State ->
        when (action) {
            is WishOrInit.Wish -> newsPublisher.invoke(action.wish, effect, oldState, newState)
            is WishOrInit.Init -> newsPublisher.invoke(null, effect, oldState, newState)
        }
    },
    coroutineScope = coroutineScope,
    bootstrapperActions = flowOf(WishOrInit.Init as WishOrInit<Wish>),
    namedActors = emptyMap(),
    loopDispatcher = loopDispatcher
)
