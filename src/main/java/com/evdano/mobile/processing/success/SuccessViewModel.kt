/*
 * Hosts the processing success screen. It builds a SuccessFeature from an actor and an initial
 * state, and exposes the feature's State as a StateFlow of view states converted by
 * SuccessViewStateMapper. Dagger creates it, and the caller supplies the SavedStateHandle at
 * creation time.
 */
package com.evdano.mobile.processing.success

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.processing.SuccessProcessingViewState
import com.evdano.mobile.processing.root.navigation.ProcessingRoutes
import com.evdano.mobile.processing.success.mvi.Effect
import com.evdano.mobile.processing.success.mvi.SideEffect
import com.evdano.mobile.processing.success.mvi.State
import com.evdano.mobile.processing.success.mvi.SuccessActor
import com.evdano.mobile.processing.success.mvi.SuccessFeature
import com.evdano.mobile.processing.success.mvi.Wish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

/**
 * Private, so code outside the class must go through the assisted constructor below. The base
 * class receives a lambda that builds the feature once it has a coroutine scope.
 */
class SuccessViewModel private constructor(
    private val viewStateMapper: SuccessViewStateMapper,
    actor: SuccessActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ scope -> SuccessFeature(initialState, actor, scope) }) {

    // UI code reads only this flow, never the raw State. Each feature State is mapped through the
    // mapper and kept as a StateFlow.
    val viewState: StateFlow<SuccessProcessingViewState> = observeState().mapState(viewStateMapper::map)


    // Reads the success route parameters from the SavedStateHandle, builds the actor with them,
    // and always starts in State.Loading.
    @AssistedInject
    constructor(
        viewStateMapper: SuccessViewStateMapper,
        actorFactory: SuccessActor.Factory,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper,
        actorFactory.create(ProcessingRoutes.Success.createParams(savedStateHandle)),
        initialState = State.Loading
    )

    // Lets Dagger inject the mapper and the actor factory while the caller passes the
    // SavedStateHandle.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SuccessViewModel>
}
