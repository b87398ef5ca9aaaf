/*
 * Connects the processing root screen's MVI feature to a view model. The Dagger assisted
 * constructor starts the feature in State.Loading with the injected ProcessingRootActor. The base
 * class calls featureProducer with its scope to build ProcessingRootFeature. viewState exposes the
 * state flow, whose later values come from ProcessingRootReducer applied to the actor's effects.
 */
package com.evdano.mobile.processing.root

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.processing.root.mvi.Effect
import com.evdano.mobile.processing.root.mvi.ProcessingRootActor
import com.evdano.mobile.processing.root.mvi.ProcessingRootFeature
import com.evdano.mobile.processing.root.mvi.SideEffect
import com.evdano.mobile.processing.root.mvi.State
import com.evdano.mobile.processing.root.mvi.Wish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

/**
 * featureProducer receives the scope the feature runs in; the actor and initial state are captured
 * by the lambda rather than stored on the view model.
 */
class ProcessingRootViewModel private constructor(
    actor: ProcessingRootActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    featureProducer = { scope ->
        ProcessingRootFeature(initialState, actor, scope)
    }
) {

    // Every instance built through this injectable constructor starts in State.Loading.
    @AssistedInject
    constructor(
        actor: ProcessingRootActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(actor, State.Loading)

    // Dagger generates this factory, and instances are created through it with the
    // SavedStateHandle supplied at creation time.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ProcessingRootViewModel>

    // The custom getter calls observeState() on each read instead of storing the flow in a field.
    val viewState: StateFlow<State> get() = observeState()

}
