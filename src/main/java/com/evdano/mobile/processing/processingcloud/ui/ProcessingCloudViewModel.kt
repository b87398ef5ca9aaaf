/*
 * Hosts the cloud processing MVI feature and exposes it to the UI. The base view model builds
 * ProcessingCloudFeature from the initial state, the actor and the argument it passes to the
 * lambda. Each feature state is then mapped through ProcessingViewStateMapper into the viewState
 * flow. Instances come from the assisted factory, whose constructor always starts the feature in
 * InProgress.
 */
package com.evdano.mobile.processing.processingcloud.ui

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.processing.processingcloud.ui.mvi.Effect
import com.evdano.mobile.processing.processingcloud.ui.mvi.ProcessingCloudActor
import com.evdano.mobile.processing.processingcloud.ui.mvi.ProcessingCloudFeature
import com.evdano.mobile.processing.processingcloud.ui.mvi.SideEffect
import com.evdano.mobile.processing.processingcloud.ui.mvi.State
import com.evdano.mobile.processing.processingcloud.ui.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class ProcessingCloudViewModel private constructor(
    private val viewStateMapper: ProcessingViewStateMapper,
    private val actor: ProcessingCloudActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({
    ProcessingCloudFeature(initialState, actor, it)
}) {

    // mapState keeps the result a StateFlow, so the UI always has a current ViewState, and every
    // new State is mapped again.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    // This is the injected entry point; it ignores any earlier state and always starts at
    // InProgress.
    @AssistedInject
    constructor(
        viewStateMapper: ProcessingViewStateMapper,
        actor: ProcessingCloudActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = State.InProgress
    )

    // The factory receives the SavedStateHandle at creation time and passes it to the assisted
    // constructor.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ProcessingCloudViewModel>
}
