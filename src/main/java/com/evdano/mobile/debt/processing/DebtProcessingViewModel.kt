/*
 * Builds the debt processing screen's view model: the base MVI class creates a
 * DebtProcessingFeature from the initial state, the actor and the view model's coroutine scope.
 * Feature state read through observeState is turned into screen view states by
 * DebtProcessingViewStateMapper and exposed as a StateFlow. Instances come from a Dagger assisted
 * factory.
 */
package com.evdano.mobile.debt.processing

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.debt.processing.mvi.DebtProcessingActor
import com.evdano.mobile.debt.processing.mvi.DebtProcessingFeature
import com.evdano.mobile.debt.processing.mvi.Effect
import com.evdano.mobile.debt.processing.mvi.SideEffect
import com.evdano.mobile.debt.processing.mvi.State
import com.evdano.mobile.debt.processing.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class DebtProcessingViewModel private constructor(
    private val viewStateMapper: DebtProcessingViewStateMapper,
    private val actor: DebtProcessingActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ viewModelScope ->
    DebtProcessingFeature(initialState, actor, viewModelScope)
}) {

    // Dagger uses this constructor, so every injected instance starts in State.Processing, the
    // only initial state it passes on.
    @AssistedInject
    constructor(
        viewStateMapper: DebtProcessingViewStateMapper,
        actor: DebtProcessingActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = State.Processing
    )

    // Each feature state goes through the mapper, so collectors get screen-ready values instead of
    // raw State.
    val viewState: StateFlow<DebtProcessingMainViewState> = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<DebtProcessingViewModel>
}
