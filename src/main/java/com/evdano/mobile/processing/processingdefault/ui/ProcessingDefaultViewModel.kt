/*
 * Holds the MVI feature for the default processing screen and exposes its state as UI-ready
 * ViewState. The base view model calls featureProducer with a coroutine scope, and the feature is
 * built there from the actor and the starting state. observeState then passes each State through
 * ProcessingViewStateMapper.
 */
package com.evdano.mobile.processing.processingdefault.ui

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.processing.processingdefault.ui.mvi.Effect
import com.evdano.mobile.processing.processingdefault.ui.mvi.ProcessingDefaultActor
import com.evdano.mobile.processing.processingdefault.ui.mvi.ProcessingDefaultFeature
import com.evdano.mobile.processing.processingdefault.ui.mvi.SideEffect
import com.evdano.mobile.processing.processingdefault.ui.mvi.State
import com.evdano.mobile.processing.processingdefault.ui.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class ProcessingDefaultViewModel private constructor(
    private val viewStateMapper: ProcessingViewStateMapper,
    private val actor: ProcessingDefaultActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    featureProducer = { scope ->
        ProcessingDefaultFeature(
            initialState = initialState,
            actor = actor,
            coroutineScope = scope,
        )
    }
) {

    // The assisted factory calls this constructor and supplies the SavedStateHandle. The feature
    // always starts in State.InProgress, so the screen first shows the progress view.
    @AssistedInject
    constructor(
        viewStateMapper: ProcessingViewStateMapper,
        actor: ProcessingDefaultActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = State.InProgress
    )

    // The UI reads this mapped flow, in which each State becomes Progress or Error through the
    // mapper.
    val viewState: StateFlow<ViewState> = observeState()
        .mapState(viewStateMapper::map)

    // Lets dependency injection build the view model with a SavedStateHandle that is only known at
    // runtime.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ProcessingDefaultViewModel>
}
