/*
 * Connects the return-processing screen to its MVI feature: the base view model builds a
 * ReturnProcessingFeature from the actor and a scope it supplies, exposes state mapped into view
 * state, and splits one side-effect stream by type into UI commands and navigation events.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.payment.returnprocessing.data.SideEffect
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State
import com.evdano.mobile.pos.view.payment.returnprocessing.data.Wish
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.Action
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.Effect
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.ReturnProcessingActor
import com.evdano.mobile.pos.view.payment.returnprocessing.feature.ReturnProcessingFeature
import com.evdano.mobile.pos.view.payment.returnprocessing.viewstate.ReturnProcessingViewState
import com.evdano.mobile.pos.view.payment.returnprocessing.viewstate.ReturnProcessingViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The base class calls this lambda with its coroutine scope; the feature captures the actor passed
 * in here.
 */
class ReturnProcessingViewModel private constructor(
    private val viewStateMapper: ReturnProcessingViewStateMapper,
    private val actor: ReturnProcessingActor
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({ scope ->
    ReturnProcessingFeature(actor, scope)
}) {

    // Dagger uses this constructor, with the SavedStateHandle given through Factory, and delegates
    // to the private one.
    @AssistedInject
    constructor(
        viewStateMapper: ReturnProcessingViewStateMapper,
        actor: ReturnProcessingActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor)

    // Each read builds a new Flow; side effects of other types pass through neither this nor
    // navigationFlow.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal().filterIsInstance<SideEffect.UiCommand>()

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().filterIsInstance<SideEffect.Navigation>()

    // Every emitted State is converted by the mapper before collectors see it.
    val qrRetailProcessingViewState: Flow<ReturnProcessingViewState>
        get() = observeState()
            .map {
                viewStateMapper.map(it)
            }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReturnProcessingViewModel>
}
