/*
 * Connects the payment-selection screen to the MVI base class. The base view model receives a
 * lambda that builds a ChoosePaymentFeature from the initial state, the actor and a coroutine
 * scope that the base supplies. Dagger's assisted injection creates instances through Factory, and
 * every instance starts in State.Initializing. Consumers read state as view-state objects produced
 * by the mapper. They also read the single side-effect stream split by type into UI commands and
 * navigation events.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.payment.selection.data.SideEffect
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import com.evdano.mobile.pos.view.payment.selection.feature.Action
import com.evdano.mobile.pos.view.payment.selection.feature.ChoosePaymentActor
import com.evdano.mobile.pos.view.payment.selection.feature.ChoosePaymentFeature
import com.evdano.mobile.pos.view.payment.selection.feature.Effect
import com.evdano.mobile.pos.view.payment.selection.viewstate.ChoosePaymentViewState
import com.evdano.mobile.pos.view.payment.selection.viewstate.ChoosePaymentViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only through the assisted constructor below. The
 * feature lambda runs inside the base class, which owns the scope passed to it.
 */
class ChoosePaymentViewModel private constructor(
    private val viewStateMapper: ChoosePaymentViewStateMapper,
    private val actor: ChoosePaymentActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(
    { scope ->
        ChoosePaymentFeature(
            initialState,
            actor,
            scope,
        )
    }
) {

    @AssistedInject
    constructor(
        viewStateMapper: ChoosePaymentViewStateMapper,
        actor: ChoosePaymentActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = makeInitialState()
    )
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ChoosePaymentViewModel>

    companion object {
        private fun makeInitialState(): State = State.Initializing
    }

    // Each read of this getter builds a new filtered flow over the base side-effect stream. A side
    // effect reaches this flow only if it is a SideEffect.UiCommand.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal()
            .filterIsInstance<SideEffect.UiCommand>()

    // This works like uiFlow, but it keeps only SideEffect.Navigation values from the same
    // underlying stream.
    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal()
            .filterIsInstance<SideEffect.Navigation>()

    // Every State emitted by the base is passed through the mapper, so the UI never sees raw
    // State.
    val choosePaymentViewState: Flow<ChoosePaymentViewState>
        get() = observeState()
            .map { viewStateMapper.map(it) }

}
