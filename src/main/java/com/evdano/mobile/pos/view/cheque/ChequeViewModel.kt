/*
 * Exposes a cheque screen's MVI feature to the UI. The base view model builds a ChequeFeature from
 * the injected actor and the scope it passes in, and this class turns the feature's state into
 * mapped view states and its side effects into two typed flows.
 */
package com.evdano.mobile.pos.view.cheque

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.cheque.data.SideEffect
import com.evdano.mobile.pos.view.cheque.data.State
import com.evdano.mobile.pos.view.cheque.data.Wish
import com.evdano.mobile.pos.view.cheque.feature.Action
import com.evdano.mobile.pos.view.cheque.feature.ChequeActor
import com.evdano.mobile.pos.view.cheque.feature.ChequeFeature
import com.evdano.mobile.pos.view.cheque.feature.Effect
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChequeViewModel @AssistedInject constructor(
    actor: ChequeActor,
    private val chequeViewStateMapper: ChequeViewStateMapper,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(featureProducer = { scope ->
    ChequeFeature(actor, scope)
}) {

    // The getter builds a new mapped flow on each access, so a collector should read it once.
    val chequeUiStateFlow: Flow<ChequeViewState>
        get() = observeState()
            .map(chequeViewStateMapper::map)

    val uiCommands: Flow<SideEffect.UiCommand>
        get() = observeSideEffects<SideEffect.UiCommand>()

    val navigationEvents: Flow<SideEffect.NavigationEvent>
        get() = observeSideEffects<SideEffect.NavigationEvent>()

    // Dagger generates this factory, and its caller supplies the SavedStateHandle because the
    // constructor marks it @Assisted.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ChequeViewModel>
}
