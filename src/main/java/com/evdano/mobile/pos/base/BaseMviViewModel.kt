/*
 * Wraps a FeatureDelegate built on viewModelScope: state comes straight from it, wishes are posted
 * from coroutines launched on that scope, and side effects are shared so that later subscribers
 * can still receive recent ones.
 */
package com.evdano.mobile.pos.base

import androidx.lifecycle.viewModelScope
import com.evdano.mobile.pos.common.coroutines.StartedWhileSubscribedClearingReplayCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

abstract class BaseMviViewModel<State : Any, Wish : Any, Action : Any, Effect : Any, SideEffect : Any>(
    featureProducer: (CoroutineScope) -> FeatureDelegate<State, Wish, Action, Effect, SideEffect>
) : BaseViewModel() {

    private val feature: FeatureDelegate<State, Wish, Action, Effect, SideEffect> =
        featureProducer(viewModelScope)

    fun observeState(): StateFlow<State> {
        return feature.observeState()
    }

    /**
     * Replays up to SIDE_EFFECT_REPLAY_SIZE (10) buffered side effects to a new subscriber;
     * StartedWhileSubscribedClearingReplayCache decides when sharing starts and stops.
     */
    private val sideEffectsSubscription = feature.observeSideEffects()
        .shareIn(
            viewModelScope,
            StartedWhileSubscribedClearingReplayCache(),
            SIDE_EFFECT_REPLAY_SIZE
        )

    @Deprecated(message = "internal use only, call observeSideEffects()")
    fun observeSideEffectsInternal(): Flow<SideEffect> {
        return sideEffectsSubscription
    }

    /**
     * The reified type lets each caller collect only one SideEffect subtype; other side effects in
     * the shared stream are skipped for that collector.
     */
    inline fun <reified T : SideEffect> observeSideEffects(): Flow<T> {
        @Suppress("DEPRECATION")
        return observeSideEffectsInternal().filterIsInstance()
    }

    /**
     * Kotlin runs initializers in declaration order, so the feature and the shared side-effect
     * flow already exist when the loop starts.
     */
    init {
        feature.doMviLoop()
    }

    fun sendWish(wish: Wish) {
        // postWish suspends, so it runs in a launched coroutine; sendWish returns at once, and the
        // work is cancelled along with viewModelScope.
        viewModelScope.launch {
            feature.postWish(wish)
        }
    }

    companion object {
        private const val SIDE_EFFECT_REPLAY_SIZE = 10
    }
}
