/*
 * Wires the create-advance screen's MVI parts together: the base class gets a lambda that builds a
 * CreateAdvanceFeature from the initial state, the actor and a scope the base class supplies. It
 * then exposes that feature's output as flows, with state mapped to a view state and side effects
 * split into UI commands and navigation.
 */
package com.evdano.mobile.pos.view.createadvance

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.createadvance.data.SideEffect
import com.evdano.mobile.pos.view.createadvance.data.State
import com.evdano.mobile.pos.view.createadvance.data.Wish
import com.evdano.mobile.pos.view.createadvance.feature.Action
import com.evdano.mobile.pos.view.createadvance.feature.CreateAdvanceActor
import com.evdano.mobile.pos.view.createadvance.feature.CreateAdvanceFeature
import com.evdano.mobile.pos.view.createadvance.feature.Effect
import com.evdano.mobile.pos.view.createadvance.viewstate.CreateAdvanceViewState
import com.evdano.mobile.pos.view.createadvance.viewstate.CreateAdvanceViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreateAdvanceViewModel private constructor(
    private val viewStateMapper: CreateAdvanceViewStateMapper,
    private val actor: CreateAdvanceActor,
    initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({ scope ->
    CreateAdvanceFeature(
        initialState = initialState,
        actor = actor,
        coroutineScope = scope
    )
}) {

    // Dagger builds instances through this constructor, so every injected view model starts in
    // State.Initializing.
    @AssistedInject
    constructor(
        viewStateMapper: CreateAdvanceViewStateMapper,
        actor: CreateAdvanceActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State.Initializing)

    // Each getter calls observeSideEffects again on every access, with its type argument inferred
    // from the declared flow type.
    val uiFlow: Flow<SideEffect.UiCommand> get() = observeSideEffects()
    val navigationFlow: Flow<SideEffect.Navigation> get() = observeSideEffects()

    // Every emitted State goes through viewStateMapper before it reaches the view.
    val createAdvanceViewState: Flow<CreateAdvanceViewState>
        get() = observeState().map { viewStateMapper.map(it) }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CreateAdvanceViewModel>
}
