/*
 * Wraps a FeatureDelegate built on viewModelScope and gives the UI its state, type-filtered side
 * effects and a way to send wishes. The feature is created first and its side-effect flow is
 * shared next. Only after that does init start the MVI loop.
 */
package com.evdano.mobile.mvibase

import androidx.lifecycle.viewModelScope
import com.evdano.mobile.pos.common.coroutines.StartedWhileSubscribedClearingReplayCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

abstract class BaseMviViewModel<State : Any, Wish : Any, Action : Any, Effect : Any, SideEffect>(
    featureProducer: (CoroutineScope) -> FeatureDelegate<State, Wish, Action, Effect, SideEffect>,
) : BaseViewModel() {

    private val feature: FeatureDelegate<State, Wish, Action, Effect, SideEffect> =
        featureProducer(viewModelScope)

    /**
     * Shared with a replay of up to 10 side effects, so a subscriber that arrives later can still
     * receive recent ones, within the limits of the started strategy.
     */
    private val sideEffectsSubscription: SharedFlow<SideEffect> = feature.observeSideEffects().shareIn(
        viewModelScope,
        StartedWhileSubscribedClearingReplayCache(),
        SIDE_EFFECT_REPLAY_SIZE
    )

    fun observeState(): StateFlow<State> = feature.observeState()

    /* Public only because the inline observeSideEffects() has to call it */
    @Deprecated("internal use only, call observeSideEffects()")
    fun observeSideEffectsInternal(): Flow<SideEffect> = sideEffectsSubscription

    /* Side effects narrowed down to the requested subtype */
    inline fun <reified T : SideEffect> observeSideEffects(): Flow<T> =
        observeSideEffectsInternal().filterIsInstance()

    fun sendWish(wish: Wish) {
        viewModelScope.launch {
            feature.postWish(wish)
        }
    }

    /**
     * Runs after both properties above exist, because Kotlin runs initializers and init blocks in
     * declaration order.
     */
    init {
        feature.doMviLoop()
    }

    companion object {
        private const val SIDE_EFFECT_REPLAY_SIZE = 10
    }
}
