/*
 * View model for the store rate screen that plugs a StoreRateFeature into the MVI base class and
 * exposes its output as flows. Each State is mapped through StoreRateViewStateMapper into a view
 * state. Side effects are split by type into UI commands and navigation events. The Dagger
 * assisted-inject constructor starts the feature from the Ready state.
 */
package com.evdano.mobile.rate.ui.storerate

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.rate.ui.storerate.data.SideEffect
import com.evdano.mobile.rate.ui.storerate.data.State
import com.evdano.mobile.rate.ui.storerate.data.Wish
import com.evdano.mobile.rate.ui.storerate.feature.Action
import com.evdano.mobile.rate.ui.storerate.feature.Effect
import com.evdano.mobile.rate.ui.storerate.feature.StoreRateActor
import com.evdano.mobile.rate.ui.storerate.feature.StoreRateFeature
import com.evdano.mobile.rate.ui.storerate.viewstate.StoreRateViewState
import com.evdano.mobile.rate.ui.storerate.viewstate.StoreRateViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class StoreRateViewModel private constructor(
    private val viewStateMapper: StoreRateViewStateMapper,
    private val actor: StoreRateActor,

    initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({
    /**
     * The lambda's argument comes from BaseMviViewModel when it builds the feature; the initial
     * state and actor are captured from this constructor.
     */
    StoreRateFeature(initialState, actor, it)
}) {

    @AssistedInject
    constructor(
        viewStateMapper: StoreRateViewStateMapper,
        actor: StoreRateActor,

        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, makeInitialState())

    // Each read calls observeSideEffectsInternal again and keeps only UiCommand items; Navigation
    // items are dropped here and picked up by navigationFlow.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal()
            .transform { if (it is SideEffect.UiCommand) emit(it) }

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal()
            .transform { if (it is SideEffect.Navigation) emit(it) }

    // Every emitted State is converted to a StoreRateViewState for rendering.
    val storeRateViewState: Flow<StoreRateViewState>
        get() = observeState()
            .map { viewStateMapper.map(it) }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StoreRateViewModel>

    companion object {
        private fun makeInitialState(): State = State.Ready
    }
}
