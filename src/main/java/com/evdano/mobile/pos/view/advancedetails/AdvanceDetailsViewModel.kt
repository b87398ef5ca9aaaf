/*
 * Wires an advance-details MVI feature into a ViewModel and exposes two streams to the screen:
 * state turned into view state by the mapper, and side effects narrowed to SideEffect. The feature
 * is built from the injected actor and advance index.
 */
package com.evdano.mobile.pos.view.advancedetails

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.advancedetails.data.SideEffect
import com.evdano.mobile.pos.view.advancedetails.data.State
import com.evdano.mobile.pos.view.advancedetails.data.Wish
import com.evdano.mobile.pos.view.advancedetails.feature.Action
import com.evdano.mobile.pos.view.advancedetails.feature.AdvanceDetailsActor
import com.evdano.mobile.pos.view.advancedetails.feature.AdvanceDetailsFeature
import com.evdano.mobile.pos.view.advancedetails.feature.Effect
import com.evdano.mobile.pos.view.advancedetails.viewstate.AdvanceDetailsViewStateMapper

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class AdvanceDetailsViewModel @AssistedInject constructor(
    actor: AdvanceDetailsActor,
    private val mapper: AdvanceDetailsViewStateMapper,
    private val advanceIndex: String,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({
    /**
     * The base class supplies the lambda's argument, which is handed to the feature along with the
     * actor and advanceIndex.
     */
    AdvanceDetailsFeature(actor, it, advanceIndex)
}) {

    // The mapper runs on every emitted State.
    fun getChequeUiStateFlow() = observeState()
        .map { mapper.map(it) }

    // The type argument is inferred from the declared Flow<SideEffect>, so emissions of any other
    // type are dropped.
    fun sideEffectFlow(): Flow<SideEffect> = observeSideEffectsInternal()
        .filterIsInstance()

    // Only savedStateHandle is passed in at creation; the other constructor arguments come from
    // injection.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AdvanceDetailsViewModel>
}
