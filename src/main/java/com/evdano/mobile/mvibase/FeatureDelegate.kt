package com.evdano.mobile.mvibase

import com.evdano.mobile.logger.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * An implemented MVI loop
 *
 * Delegates all the processing workload to the Actions, Effects and SideEffects instead of Wishes and News.
 *
 * [doMviLoop] should be called to start the processing loop.
 *
 * @param wishToAction Maps incoming wishes to actions, given the current state
 * @param actor Produces a Flow of effects for an action
 *
 * @param reducer Update models and states with the received messages
 * @param postProcessor Produces follow-up actions from a resolved effect after the state has been updated.
 *  Never calls [reducer] and is called before [newsPublisher].
 *  The returned actions are fed back into the mvi loop.
 * @param newsPublisher Publish completed effect as a [SideEffect] (usually for navigation, for example)
 *
 * @param coroutineScope The scope for the internal mvi loop
 * @param bootstrapper Define your kick-off actions here
 * @param debouncedActions Action classes to be debounced and their time intervals in mills. Only the latest action gets delivered after the interval. Others get lost.
 * @param loopDispatcher Dispatcher for the internal mvi loop.
 *  This value is used in [withContext] to force internal `Channel`s to work on the loop Thread. Defaults to `Dispatchers.Main.immediate`
 */
class FeatureDelegate<State : Any, Wish, Action : Any, Effect : Any, SideEffect>(
    initialState: State,
    wishToAction: (State, Wish) -> List<Action>,
    actor: suspend (State, Action) -> Flow<Effect>,
    reducer: (State, Effect) -> State,
    postProcessor: (Action, Effect, State, State) -> List<Action>,
    newsPublisher: (Action, Effect, State, State) -> List<SideEffect>,
    private val coroutineScope: CoroutineScope,
    bootstrapper: Flow<Action>,
    private val debouncedActions: Map<KClass<out Action>, Long> = emptyMap(),
    private val loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) {

    /**
     * The form WishFeatureDelegate builds: an action whose class is a key of [namedActors] also
     * runs that actor, its effects merged with those of [actor].
     */
    constructor(
        initialState: State,
        wishToActions: (State, Wish) -> List<Action>,
        actor: suspend (State, Action) -> Flow<Effect>,
        reducer: (State, Effect) -> State,
        postProcessor: (Action, Effect, State, State) -> List<Action>,
        newsPublisher: (Action, Effect, State, State) -> List<SideEffect>,
        namedActors: Map<KClass<out Action>, suspend (State, Action) -> Flow<Effect>>,
        coroutineScope: CoroutineScope,
        bootstrapperActions: Flow<Action>,
        loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
    ) : this(
        initialState, wishToActions, withAdditionalWorks(actor, namedActors), reducer, postProcessor,
        newsPublisher, coroutineScope, bootstrapperActions, emptyMap(), loopDispatcher
    )

    /**
     * The works form: [actionToWorks] is the actor, [effectToAction] the post-processor and
     * [effectToSideEffect] the news publisher; [actionToAdditionalWorks] as namedActors above.
     */
    constructor(
        initialState: State,
        wishToActions: (State, Wish) -> List<Action>,
        actionToWorks: suspend (State, Action) -> Flow<Effect>,
        reducer: (State, Effect) -> State,
        bootstrapper: Flow<Action>,
        actionToAdditionalWorks: Map<KClass<out Action>, suspend (State, Action) -> Flow<Effect>>,
        effectToAction: (Action, Effect, State, State) -> List<Action>,
        effectToSideEffect: (Action, Effect, State, State) -> List<SideEffect>,
        scope: CoroutineScope,
    ) : this(
        initialState, wishToActions, withAdditionalWorks(actionToWorks, actionToAdditionalWorks), reducer,
        effectToAction, effectToSideEffect, scope, bootstrapper
    )

    private data class ActionWrapper<Action : Any>(val action: Action, val wasDebounced: Boolean)

    companion object {
        private const val SIDE_EFFECT_BUFFER_SIZE = 10

        private fun <State, Action : Any, Effect> withAdditionalWorks(
            actor: suspend (State, Action) -> Flow<Effect>,
            additional: Map<KClass<out Action>, suspend (State, Action) -> Flow<Effect>>,
        ): suspend (State, Action) -> Flow<Effect> =
            if (additional.isEmpty()) actor
            else { state, action ->
                additional[action::class]?.let { merge(actor(state, action), it(state, action)) } ?: actor(state, action)
            }

        /**
         * A convenience builder for a non-pluggable MVI
         * With [Wish] being the [Action] itself and no post-processing
         */
        @Deprecated("use WishFeatureDelegate")
        fun <Wish : Any, Effect : Any, State : Any, SideEffect> actorReducerFeature(
            initialState: State,
            actor: suspend (state: State, wish: Wish) -> Flow<Effect>,
            reducer: (State, Effect) -> State,
            newsPublisher: (Wish, Effect, State, State) -> List<SideEffect>,
            coroutineScope: CoroutineScope,
            bootstrapper: Flow<Wish>,
            loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
        ) = FeatureDelegate<State, Wish, Wish, Effect, SideEffect>(
            initialState = initialState,
            wishToAction = { _, wish -> listOf(wish) },
            actor = actor,
            reducer = reducer,
            newsPublisher = newsPublisher,
            postProcessor = { _, _, _, _ -> emptyList() },
            coroutineScope = coroutineScope,
            bootstrapper = bootstrapper,
            loopDispatcher = loopDispatcher
        )
    }

    /**
     * StateFlow skips emissions equal to the current value, so a reducer returning an equal state
     * notifies nobody.
     */
    private val stateImpl = MutableStateFlow(initialState)
    fun observeState(): StateFlow<State> = stateImpl

    private val wishes = Channel<Wish>(capacity = Channel.UNLIMITED)

    /**
     * Kept as a property because doMviLoop cannot see constructor parameters.
     */
    private val bootstrapper = bootstrapper

    /**
     * Keeps at most [SIDE_EFFECT_BUFFER_SIZE] side effects, dropping the oldest ones on overflow
     */
    private val sideEffects = Channel<SideEffect>(
        capacity = SIDE_EFFECT_BUFFER_SIZE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Without subscribers collection stops and side effects wait in the channel buffer. No replay,
     * so late subscribers miss already shared items.
     */
    private val sharedSideEffects = sideEffects.receiveAsFlow<SideEffect>().shareIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
    )
    fun observeSideEffects(): Flow<SideEffect> = sharedSideEffects

    // Input of the pipe. Mapped to actions inside doMviLoop()
    suspend fun postWish(wish: Wish) {
        Logger.i("User flow - Post wish", formatLogWish(wish), notify = true)
        // Never suspends, as the channel is unbounded.
        wishes.send(wish)
    }

    private fun formatLogWish(wish: Wish): String {
        return "${this::class.java.simpleName} -> $wish"
    }
    /**
     * Starts connecting the pipe.
     *
     * All the flows from bootstrapper, wishToAction and actor,
     * along with reduce() invocations will be collected in the scope of [coroutineScope] on [loopDispatcher].
     *
     * The loop runs while [coroutineScope] is active.
     */
    fun doMviLoop() {
        coroutineScope.launch {
            withContext(loopDispatcher) {

                // WARNING: ensure `unlimited` capacity to avoid potential deadlocks due to loop design
                val actions = Channel<ActionWrapper<Action>>(capacity = Channel.UNLIMITED)
                val debouncers = setupDebouncer(this, actions)

                // Relay Wishes to Actions
                launch {
                    try {
                        // Bootstrap actions are flagged as debounced so they bypass debouncing. A
                        // throwing bootstrapper is logged and stops sending actions.
                        bootstrapper.collect { actions.send(ActionWrapper(action = it, wasDebounced = true)) }
                    } catch (e: Throwable) {
                        handleRelayError(e)
                    }
                }
                launch {
                    // consumeAsFlow allows one collection only, so a second doMviLoop call fails
                    // here. flatMapConcat maps wishes in order, each against the state current
                    // when it is processed.
                    wishes.consumeAsFlow()
                        .flatMapConcat { wish ->
                            wishToAction(stateImpl.value, wish).asFlow()
                        }
                        .collect { actions.send(ActionWrapper(action = it, wasDebounced = false)) }
                }

                actions.consumeAsFlow()
                    .flatMapMerge { wrapper ->
                        val debouncer = if (wrapper.wasDebounced) null else debouncers[wrapper.action::class]
                        if (debouncer != null) {
                            debouncer.send(wrapper.action)
                            emptyFlow()
                        } else {
                            try {
                                actor(stateImpl.value, wrapper.action)
                                    .map { wrapper to it }
                                    .catch { handleRelayError(it) }
                            } catch (e: Throwable) {
                                handleRelayError(e)
                                emptyFlow()
                            }
                        }
                    }
                    .map { (action, effect) -> HistoryItem(action, effect, stateImpl.value, reducer(stateImpl.value, effect)) }
                    .onEach { stateImpl.emit(it.current) }
                    .onEach { // touch Actions
                        postProcessor(it.action.action, it.effect, it.old, it.current)
                            .forEach { action ->
                                actions.send(ActionWrapper(action = action, wasDebounced = true))
                            }
                    }
                    .onEach {// touch News
                        // Never suspends: the channel drops its oldest item instead.
                        sideEffectProducer(it.action.action, it.effect, it.old, it.current).forEach { news -> sideEffects.send(news) }
                    }
                    .collect()
            }
        }
    }

    /**
     * Maps the Action type to its corresponding Flow<Action>
     * Collects the latter and relays back.
     *
     * @param actionChannel Destination for the debounced actions
     */
    @OptIn(FlowPreview::class)
    private fun setupDebouncer(scope: CoroutineScope, actionChannel: SendChannel<ActionWrapper<Action>>): Map<KClass<out Action>, SendChannel<Action>> {
        val debouncers = mutableMapOf<KClass<out Action>, Pair<Channel<Action>, Flow<Action>>>()
        debouncedActions.forEach { (action, debounceMills) ->
            val chan = Channel<Action>(capacity = Channel.CONFLATED)
            debouncers[action] = chan to chan.consumeAsFlow().debounce(debounceMills)
        }
        debouncers.values.forEach { (_, debounced) ->
            scope.launch {
                // Re-enters the loop flagged as debounced, so it goes straight to the actor.
                debounced.collect { actionChannel.send(ActionWrapper(action = it, wasDebounced = true)) }
            }
        }
        return debouncers.mapValues { (_, debouncer) -> debouncer.first }
    }

    private fun <P1, P2, LR> wrapListProducer2(lambda: (P1, P2) -> List<LR>): (P1, P2) -> List<LR> =
        { p1, p2 ->
            try {
                lambda(p1, p2)
            } catch (e: Throwable) {
                handleRelayError(e)
                // A failing producer yields no items, and the loop continues.
                emptyList()
            }
        }

    private fun <P1, P2, P3, P4, LR> wrapListProducer4(lambda: (P1, P2, P3, P4) -> List<LR>): (P1, P2, P3, P4) -> List<LR> =
        { p1, p2, p3, p4 ->
            try {
                lambda(p1, p2, p3, p4)
            } catch (e: Throwable) {
                handleRelayError(e)
                emptyList()
            }
        }

    private fun <P1, P2, FR> wrapFlowProducer2(lambda: suspend (P1, P2) -> Flow<FR>): suspend (P1, P2) -> Flow<FR> =
        { p1, p2 ->
            try {
                lambda(p1, p2)
            } catch (e: Throwable) {
                handleRelayError(e)
                emptyFlow()
            }
        }

    private fun wrapReducer(reducer: (State, Effect) -> State): (State, Effect) -> State =
        { state, effect ->
            try {
                reducer(state, effect)
            } catch (e: Throwable) {
                handleRelayError(e)
                // On failure the old state is kept, so postProcessor and news still run with old
                // equal to current.
                state
            }
        }

    private class RelayError(cause: Throwable) : Throwable(cause)

    private fun handleRelayError(e: Throwable) {
        Logger.wtf(this::class.java.simpleName, "error in the relays", e)
    }

    private data class HistoryItem<State, Action : Any, Effect : Any>(
        val action: Action,
        val effect: Effect,
        val old: State,
        val current: State
    )

    /**
     * Inside these initializers the name refers to the constructor parameter, so the property
     * holds the wrapped version used by doMviLoop.
     */
    private val wishToAction: (State, Wish) -> List<Action> = wrapListProducer2(wishToAction)

    private val actor: suspend (State, Action) -> Flow<Effect> = wrapFlowProducer2(actor)

    private val reducer: (State, Effect) -> State = wrapReducer(reducer)

    private val postProcessor: (Action, Effect, State, State) -> List<Action> = wrapListProducer4(postProcessor)

    private val sideEffectProducer: (Action, Effect, State, State) -> List<SideEffect> = wrapListProducer4(newsPublisher)
}
