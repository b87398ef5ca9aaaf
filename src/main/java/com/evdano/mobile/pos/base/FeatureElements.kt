package com.evdano.mobile.pos.base

import kotlinx.coroutines.flow.Flow

/**
 * The parts [WishFeatureDelegate] is built from, as its callers hand them in: the actor turns a wish into
 * effects, the reducer makes the next state, the news publisher turns an effect into side effects (the
 * wish is null for the init action).
 */
typealias Actor<State, Wish, Effect> = suspend (State, Wish) -> Flow<Effect>

typealias Reducer<State, Effect> = (State, Effect) -> State

typealias NewsPublisher<State, Wish, Effect, SideEffect> = (Wish?, Effect, State, State) -> List<SideEffect>
