/*
 * Backs the diagnostics screen with an MVI feature. The base class builds PiotDiagnosticsFeature
 * from the starting state, the actor and a scope, and each state is mapped to a view state for the
 * UI.
 */
package com.evdano.mobile.markingpiot

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.markingpiot.mvi.Effect
import com.evdano.mobile.markingpiot.mvi.PiotDiagnosticsActor
import com.evdano.mobile.markingpiot.mvi.PiotDiagnosticsFeature
import com.evdano.mobile.markingpiot.mvi.SideEffect
import com.evdano.mobile.markingpiot.mvi.State
import com.evdano.mobile.markingpiot.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

class PiotDiagnosticsViewModel private constructor(
    private val viewStateMapper: PiotDiagnosticsViewStateMapper,
    private val actor: PiotDiagnosticsActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope -> PiotDiagnosticsFeature(initialState, actor, scope) }
) {

    // View state derived from the feature's state through viewStateMapper.map, using mapState.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    // The injected constructor always starts the feature from State.Init, whatever the
    // savedStateHandle holds.
    @AssistedInject
    constructor(
        viewStateMapper: PiotDiagnosticsViewStateMapper,
        actor: PiotDiagnosticsActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State.Init)

    // Assisted factory that supplies the SavedStateHandle when it creates this view model.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<PiotDiagnosticsViewModel>
}
