/*
 * Connects a counterparty-creation confirmation feature to the shared MVI view model base and
 * exposes its output as three flows. The base class gets a lambda that builds the feature from the
 * actor, the creation data and a value the base class passes in. Side effects are split by subtype
 * into UI commands and navigation, and state is mapped to a view state.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.SideEffect
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.State
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.Wish
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Action
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.CreateCounterpartyConfirmationActor
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.CreateCounterpartyConfirmationFeature
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect
import com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate.CreateCounterpartyConfirmationViewState
import com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate.CreateCounterpartyConfirmationViewStateMapper

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CreateCounterpartyConfirmationViewModel @AssistedInject constructor(
    private val viewStateMapper: CreateCounterpartyConfirmationViewStateMapper,
    actor: CreateCounterpartyConfirmationActor,
    creationData: NewCounterpartyCreationData,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(
    {
        CreateCounterpartyConfirmationFeature(actor, it, creationData)
    }
) {

    // Dagger generates this factory; callers supply only savedStateHandle, and the other
    // constructor arguments come from the dependency graph.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CreateCounterpartyConfirmationViewModel>

    // filterIsInstance takes its type from the property type, so this flow drops navigation
    // effects; each read builds a new flow.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal().filterIsInstance()

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().filterIsInstance()

    val createCounterpartyConfirmationViewState: Flow<CreateCounterpartyConfirmationViewState>
        get() = observeState().map(viewStateMapper::map)
}
