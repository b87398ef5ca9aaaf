/*
 * Builds the create-counterparty screen's view model on the shared MVI base by handing the base a
 * lambda that creates a CreateCounterpartyFeature from the initial state, the actor and a
 * coroutine scope. Dagger assisted injection supplies the mapper and actor. State is exposed
 * through the mapper as a view state, and side effects are split by subtype into UI-command and
 * navigation streams.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.createcounterparty.data.SideEffect
import com.evdano.mobile.pos.view.createcounterparty.data.State
import com.evdano.mobile.pos.view.createcounterparty.data.Wish
import com.evdano.mobile.pos.view.createcounterparty.feature.Action
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyActor
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyFeature
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyViewState
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyViewStateMapper
import com.evdano.mobile.pos.view.createcounterparty.feature.Effect
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreateCounterpartyViewModel private constructor(
    private val viewStateMapper: CreateCounterpartyViewStateMapper,
    private val actor: CreateCounterpartyActor,
    initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({ scope ->
    CreateCounterpartyFeature(
        initialState = initialState,
        actor = actor,
        coroutineScope = scope
    )
}) {

    // Dagger uses this constructor; the initial state comes from makeInitialState rather than from
    // savedStateHandle.
    @AssistedInject
    internal constructor(
        viewStateMapper: CreateCounterpartyViewStateMapper,
        actor: CreateCounterpartyActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = makeInitialState()
    )

    // Each read of this property calls observeSideEffects again, keeping only UiCommand side
    // effects.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffects<SideEffect.UiCommand>()

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffects<SideEffect.Navigation>()

    // Every emitted State is converted by viewStateMapper before reaching the view.
    val createCounterpartyViewState: Flow<CreateCounterpartyViewState>
        get() = observeState().map { viewStateMapper.map(it) }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CreateCounterpartyViewModel>

    companion object {
        /**
         * Every new instance starts in Initializing with argument 0.
         */
        private fun makeInitialState(): State = State.Initializing(0)
    }
}
