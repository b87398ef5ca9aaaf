package com.evdano.mobile.pos.base

import com.evdano.mobile.logger.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * A type of implementation which takes care of the whole MVI loop, with the ability to configure all of its ingredients.
 * Represents a "black box" which receives [Wish]es and produces [State]s and ([SideEffect]s).
 *
 * Input data for processing is sent by calling [postWish]
 * Output data is produced to:
 * - [StateFlow] (get by calling [observeState]) - use it whenever you need to get the latest state;
 * - [Flow] (get by calling [observeSideEffects]) - use it for any event-like stuff like: Snackbars, Toasts, etc.;
 *
 * [doMviLoop] starts the main activity of the feature. DON'T forget to call this function!!!
 *
 * Calling [postWish] is guaranteed to be registered by Store only in the order of calling (for the same thread).
 *
 * Actions whose class is a key of debouncedActions are debounced for the mapped number of milliseconds
 * before they reach the actor.
 */
class FeatureDelegate<State : Any, in Wish, Action: Any, out Effect : Any, SideEffect : Any>(
        initialState: State,
        wishToAction: (State, Wish) -> List<Action>,
        actor: suspend (State, Action) -> Flow<Effect>,
        reducer: (State, Effect) -> State,
        postProcessor: (Action, Effect, old: State, new: State) -> List<Action>,
        newsPublisher: (Action, Effect, old: State, new: State) -> List<SideEffect>,
        private val coroutineScope: CoroutineScope,
        bootstrapper: Flow<Action>,
        private val debouncedActions: Map<KClass<out Action>, Long> = emptyMap(),
        /**
         * This is the context dispatcher, which is used to run the MVI loop. It is guaranteed
         * NOT to change across the whole lifetime of the store.
         * TIP: for Android can be used as default app value the main thread dispatcher (`Dispatchers.Main.immediate`)
         */
        private val loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
) {

    /***************************************** Internal stuff *****************************************/

    private data class ActionWrapper<Action: Any>(val action: Action, val wasDebounced: Boolean)

    private data class HistoryItem<State, Action: Any, Effect: Any>(val action: Action, val effect: Effect, val old: State, val current: State)

    internal val stateImpl = MutableStateFlow(initialState)

    private val wishes: Channel<Wish> = Channel(UNLIMITED)
    internal val bootstrapper: Flow<Action> = bootstrapper
    /**
     * With no consumer, an 11th side effect drops the oldest, so send never suspends the loop.
     */
    internal val sideEffects: Channel<SideEffect> = Channel(capacity = SIDE_EFFECT_BUFFER_SIZE, onBufferOverflow = DROP_OLDEST)
    private val sharedSideEffects: SharedFlow<SideEffect> = sideEffects
            .receiveAsFlow()
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    // Why it is necessary to wrap the callbacks you ask?
    // Because an error in one of the callbacks can sink the whole Store;
    // That is why the callback exceptions are handled manually by wrapping them all in the try/catch
    private val wishToAction: (State, Wish) -> List<Action> = wrapListProducer2(wishToAction)
    private val actor: suspend (State, Action) -> Flow<Effect> = wrapFlowProducer2(actor)
    private val reducer: (State, Effect) -> State = wrapReducer(reducer)
    private val postProcessor: (Action, Effect, State, State) -> List<Action> = wrapListProducer4(postProcessor)
    private val sideEffectProducer: (Action, Effect, State, State) -> List<SideEffect> = wrapListProducer4(newsPublisher)


    /************************************** Public functions **************************************/

    fun observeState(): StateFlow<State> = stateImpl

    /**
     * There is no replay. Side effects sent while nobody subscribes wait in the channel buffer, up
     * to SIDE_EFFECT_BUFFER_SIZE.
     */
    fun observeSideEffects(): Flow<SideEffect> = sharedSideEffects

    suspend fun postWish(wish: Wish) {
        // The channel is unlimited, so this suspends only if the channel is closed. Wishes are
        // handled in send order.
        wishes.send(wish)
    }

    /**
     * wishes is read with consumeAsFlow, which can be collected only once, so a second call's wish
     * collector fails.
     */
    fun doMviLoop() {
        coroutineScope.launch {
            // Every child coroutine below inherits loopDispatcher, so all callbacks run on it.
            withContext(loopDispatcher) {
                // Unlimited capacity matters because the collector below also sends post-processor
                // actions into this same channel. A bounded channel could suspend the collector
                // while it waits for itself.
                val actionChannel = Channel<ActionWrapper<Action>>(UNLIMITED)
                val debounceChannels = setupDebouncer(this, actionChannel)

                launch { // bootstrapping
                    try {
                        bootstrapper.collect { action -> actionChannel.send(ActionWrapper(action, wasDebounced = true)) }
                    } catch (e: Throwable) { handleRelayError(e) }
                }

                launch { // wish to action conversion
                    wishes
                            .consumeAsFlow()
                            .flatMapConcat { wish -> wishToAction(stateImpl.value, wish).asFlow() }
                            .collect { action -> actionChannel.send(ActionWrapper(action, wasDebounced = false)) }
                }

                val actionMapperFlow: Flow<Pair<ActionWrapper<Action>, Effect>> = actionChannel
                        .consumeAsFlow() // new Action from user/Bootstrapper
                        .flatMapMerge { wrappedAction ->
                            val debounceChannel: SendChannel<Action>? = if (!wrappedAction.wasDebounced) debounceChannels[wrappedAction.action::class] else null
                            // Actions marked wasDebounced skip this lookup, so an action coming
                            // back out of its debouncer goes to the actor instead of looping
                            // through the debouncer again. Bootstrapper and post-processor actions
                            // are marked the same way, so they are never debounced. The lookup
                            // uses the exact class, so a subclass is debounced only if it is a key
                            // itself.
                            if (debounceChannel != null) {
                                debounceChannel.send(wrappedAction.action)
                                return@flatMapMerge emptyFlow()
                            }
                            // Only failures raised while the actor returns its flow land here.
                            // Errors thrown later, while that flow is collected, are handled by
                            // the catch operator below.
                            try {
                                actor(stateImpl.value, wrappedAction.action) // Action to Effect flow
                                        .map { wrappedAction to it }
                                        .catch { e -> handleRelayError(e) }
                            } catch (e: Throwable) {
                                handleRelayError(e)
                                emptyFlow()
                            }
                        }

                actionMapperFlow
                        .map { (wrappedAction, effect) -> HistoryItem(wrappedAction, effect, stateImpl.value, reducer(stateImpl.value, effect)) } // calc new State
                        .onEach { historyItem -> stateImpl.emit(historyItem.current) } // publish the new State
                        .onEach { (wrappedAction, effect, old, new) ->
                            postProcessor(wrappedAction.action, effect, old, new)
                                    .forEach { actionChannel.send(ActionWrapper(it, wasDebounced = true)) } // post-processor of the new Action(-s)
                        }
                        .onEach { (wrappedAction, effect, old, new) ->
                            sideEffectProducer(wrappedAction.action, effect, old, new)
                                    .forEach { sideEffects.send(it) } // mapper Effect to SideEffect
                        }
                        .collect()
            }
        }
    }

    private fun setupDebouncer(scope: CoroutineScope, actionChannel: SendChannel<ActionWrapper<Action>>): Map<KClass<out Action>, SendChannel<Action>> =
            debouncedActions
                    .mapValues {
                        // CONFLATED keeps only the latest pending action of this class. With a
                        // value of 300 and actions at 0, 100 and 200 ms, only the one from 200 ms
                        // reaches the actor, at about 500 ms.
                        val channel = Channel<Action>(CONFLATED)
                        val flow = channel.consumeAsFlow().debounce(it.value)
                        Pair(channel, flow)
                    }
                    .onEach {
                        val flow = it.value.second
                        // One collector per debounced class, cancelled together with the loop
                        // scope.
                        scope.launch {
                            flow.collect { action -> actionChannel.send(ActionWrapper(action, wasDebounced = true)) }
                        }
                    }
                    .mapValues { it.value.first }



    /********************************* Wrapper Util functions *********************************/

    private fun <P1, P2, LR> wrapListProducer2(lambda: (P1, P2) -> List<LR>): (P1, P2) -> List<LR> {
        return { p1, p2 ->
            try {
                lambda.invoke(p1, p2)
            } catch (e: Throwable) {
                handleRelayError(e)
                // A failing producer yields no items, so the wish or effect produces no actions or
                // side effects.
                emptyList()
            }
        }
    }

    private fun <P1, P2, P3, P4, LR> wrapListProducer4(lambda: (P1, P2, P3, P4) -> List<LR>): (P1, P2, P3, P4) -> List<LR> {
        return { p1, p2, p3, p4 ->
            try {
                lambda.invoke(p1, p2, p3, p4)
            } catch (e: Throwable) {
                handleRelayError(e)
                emptyList()
            }
        }
    }

    private fun <P1, P2, FR> wrapFlowProducer2(lambda: suspend (P1, P2) -> Flow<FR>): suspend (P1, P2) -> Flow<FR> {
        return { p1, p2 ->
            try {
                lambda.invoke(p1, p2)
            } catch (e: Throwable) {
                handleRelayError(e)
                // A failing actor yields no effects for that action.
                emptyFlow()
            }
        }
    }


    private fun wrapReducer(reducer: (State, Effect) -> State): (State, Effect) -> State {
        return { state, effect ->
            try {
                reducer(state, effect)
            } catch (e: Throwable) {
                handleRelayError(e)
                // A failing reducer leaves the state unchanged. StateFlow then emits nothing,
                // because the value is equal.
                state
            }
        }
    }

    private class RelayError(cause: Throwable) : Throwable(cause)

    internal fun handleRelayError(e: Throwable) {
        Logger.wtf(this::class.java.simpleName, "error in the relays", e)
    }

    companion object {
        private const val SIDE_EFFECT_BUFFER_SIZE = 10

        /**
         * Convenience builder for a most common form of actor-reducer store, where Wish = Action
         */
        @Deprecated("use WishFeatureDelegate")
        fun <Wish : Any, Effect : Any, State : Any, SideEffect : Any> actorReducerFeature(
                initialState: State,
                actor: suspend (State, Wish) -> Flow<Effect>,
                reducer: (State, Effect) -> State,
                newsPublisher: (Wish, Effect, old: State, new: State) -> List<SideEffect>,
                coroutineScope: CoroutineScope,
                bootstrapper: Flow<Wish>,
                /**
                 * This is the context dispatcher, which is used to run the MVI loop. It is guaranteed
                 * NOT to change across the whole lifetime of the store.
                 * TIP: for Android can be used as default app value the main dispatcher (`Dispatchers.Main.immediate`)
                 */
                loopDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
        ): FeatureDelegate<State, Wish, Wish, Effect, SideEffect> {
            return FeatureDelegate(
                    initialState = initialState,
                    wishToAction = { _, wish -> listOf(wish) },
                    actor = actor,
                    reducer = reducer,
                    postProcessor = { _, _, _, _ -> emptyList() },
                    newsPublisher = newsPublisher,
                    coroutineScope = coroutineScope,
                    bootstrapper = bootstrapper,
                    loopDispatcher = loopDispatcher)
        }
    }
}
