/*
 * Adapts an actor, reducer and news publisher that work only with wishes into a FeatureDelegate
 * whose actions are WishOrInit values. Each wish becomes exactly one Wish action. A single Init,
 * supplied at start, runs the bootstrap flow.
 */
package com.evdano.mobile.pos.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Builds a [FeatureDelegate] whose actions are the wishes themselves,
 * plus a single init action that runs [bootstrapAction].
 */
fun <State : Any, Wish : Any, Effect : Any, SideEffect : Any> WishFeatureDelegate(
    initialState: State,
    actor: Actor<State, Wish, Effect>,
    bootstrapAction: () -> Flow<Effect>,
    reducer: Reducer<State, Effect>,
    newsPublisher: NewsPublisher<State, Wish, Effect, SideEffect>,
    coroutineScope: CoroutineScope,
    loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    suspend fun actorWrapper(state: State, action: WishOrInit<Wish>): Flow<Effect> = when (action) {
        is WishOrInit.Init -> bootstrapAction.invoke()
        is WishOrInit.Wish -> actor.invoke(state, action.wish)
    }
    // Init has no originating wish, so the publisher receives null in its place.
    fun newsPublisherWrapper(action: WishOrInit<Wish>, effect: Effect, oldState: State, newState: State): List<SideEffect> {
        return when (action) {
            is WishOrInit.Init -> newsPublisher.invoke(null, effect, oldState, newState)
            is WishOrInit.Wish -> newsPublisher.invoke(action.wish, effect, oldState, newState)
        }
    }
    // The state is ignored, so every wish reaches the actor unchanged as one action.
    fun wishToAction(state: State, wish: Wish): List<WishOrInit<Wish>> {
        return listOf(WishOrInit.Wish(wish))
    }
    // Init is declared as WishOrInit<Any>, so it is cast to WishOrInit<Wish> for the one-element
    // starting flow. The four-argument lambda always yields an empty list.
    @Suppress("UNCHECKED_CAST")
    return FeatureDelegate(
        initialState,
        ::wishToAction,
        ::actorWrapper,
        reducer,
        { _, _, _, _ -> emptyList() },
        ::newsPublisherWrapper,
        coroutineScope,
        flowOf(WishOrInit.Init as WishOrInit<Wish>),
        mapOf(),
        loopDispatcher
    )
}
