/*
 * Exposes the advance refund details MVI feature to the UI as a StateFlow of ViewState. Dagger
 * builds it through the assisted constructor, which turns the injected index and advance refund
 * number into a starting State.Initializing. The base class then creates
 * AdvanceRefundDetailsFeature from that state, the actor and a scope it supplies. Each State the
 * feature emits is converted for display by AdvanceRefundDetailsViewStateMapper.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.di.AdvanceRefundNumber
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.AdvanceRefundDetailsActor
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.AdvanceRefundDetailsFeature
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.Effect
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.SideEffect
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.State
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.Wish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

class AdvanceRefundDetailsViewModel private constructor(
    private val viewStateMapper: AdvanceRefundDetailsViewStateMapper,
    private val actor: AdvanceRefundDetailsActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ scope ->
    AdvanceRefundDetailsFeature(initialState, actor, scope)
}) {

    // Maps every emitted State through viewStateMapper.map, so the UI receives Init, Ready or
    // Error instead of raw feature state.
    fun getAdvanceRefundDetailsViewState() : StateFlow<ViewState> {
        return observeState().mapState(viewStateMapper::map)
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AdvanceRefundDetailsViewModel>

    // savedStateHandle is accepted for the assisted factory but not passed on; index and
    // advanceRefundNumber come from the dependency graph instead.
    @AssistedInject
    constructor(
        index: String,
        @AdvanceRefundNumber advanceRefundNumber: String,
        viewStateMapper: AdvanceRefundDetailsViewStateMapper,
        actor: AdvanceRefundDetailsActor,
        @Assisted savedStateHandle: SavedStateHandle
    ): this(viewStateMapper, actor, State.Initializing(index = index, number = advanceRefundNumber))
}
