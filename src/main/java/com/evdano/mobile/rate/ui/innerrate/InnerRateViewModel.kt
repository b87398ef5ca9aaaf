/*
 * Connects the inner rate MVI feature to the UI as three flows: mapped view state, UI commands and
 * navigation side effects. The private constructor gives the base class a lambda that builds
 * InnerRateFeature from the initial state, the actor and a scope supplied by the base. The
 * injected constructor always starts the feature from State.Ready().
 */
package com.evdano.mobile.rate.ui.innerrate

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.rate.ui.innerrate.data.SideEffect
import com.evdano.mobile.rate.ui.innerrate.data.State
import com.evdano.mobile.rate.ui.innerrate.data.Wish
import com.evdano.mobile.rate.ui.innerrate.feature.Action
import com.evdano.mobile.rate.ui.innerrate.feature.Effect
import com.evdano.mobile.rate.ui.innerrate.feature.InnerRateActor
import com.evdano.mobile.rate.ui.innerrate.feature.InnerRateFeature
import com.evdano.mobile.rate.ui.innerrate.viewstate.InnerRateViewState
import com.evdano.mobile.rate.ui.innerrate.viewstate.InnerRateViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class InnerRateViewModel private constructor(
    viewStateMapper: InnerRateViewStateMapper,
    private val actor: InnerRateActor,
    initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({ scope ->
    InnerRateFeature(initialState, actor, scope)
}) {

    @AssistedInject
    constructor(
        viewStateMapper: InnerRateViewStateMapper,
        actor: InnerRateActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, makeInitialState())

    // Keeps the mapper so the innerRateViewState getter can convert each state.
    private val viewStateMapper = viewStateMapper

    // Each access builds a new flow over the base side-effect stream that keeps only UiCommand
    // instances; navigationFlow does the same for Navigation.
    val uiFlow: Flow<SideEffect.UiCommand> get() = observeSideEffectsInternal().filterIsInstance<SideEffect.UiCommand>()

    val navigationFlow: Flow<SideEffect.Navigation> get() = observeSideEffectsInternal().filterIsInstance<SideEffect.Navigation>()

    // Every State the feature emits is converted to an InnerRateViewState by the mapper.
    val innerRateViewState: Flow<InnerRateViewState> get() = observeState().map(viewStateMapper::map)

    // Dagger implements this factory, and the caller passes the assisted SavedStateHandle when it
    // creates the view model.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<InnerRateViewModel>

    companion object {

        private fun makeInitialState(
        ): State = State.Ready()
    }
}
