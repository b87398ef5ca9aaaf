/*
 * Connects the debt-details MVI feature to an Android view model. The base class builds a
 * DebtDetailsFeature from the initial State, the actor and a coroutine scope it passes to the
 * lambda. viewState converts each State the feature emits into a DebtDetailsViewState through the
 * mapper. Dagger builds instances through the assisted constructor, which reads the route index
 * from the SavedStateHandle and starts the feature in Loading with it.
 */
package com.evdano.mobile.debt.debtdetails

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.debt.debtdetails.mvi.DebtDetailsActor
import com.evdano.mobile.debt.debtdetails.mvi.DebtDetailsFeature
import com.evdano.mobile.debt.debtdetails.mvi.Effect
import com.evdano.mobile.debt.debtdetails.mvi.SideEffect
import com.evdano.mobile.debt.debtdetails.mvi.State
import com.evdano.mobile.debt.debtdetails.mvi.Wish
import com.evdano.mobile.debt.navigation.DebtRoutes
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * Private, so injected creation goes through the assisted constructor, which fixes the starting
 * state.
 */
class DebtDetailsViewModel private constructor(
    private val viewStateMapper: DebtDetailsViewStateMapper,
    private val actor: DebtDetailsActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ scope ->
    DebtDetailsFeature(initialState, actor, scope)
}) {
    val viewState: StateFlow<DebtDetailsViewState> = observeState().mapState(viewStateMapper::map)

    @AssistedInject
    constructor(
        viewStateMapper: DebtDetailsViewStateMapper,
        actor: DebtDetailsActor,
        @Assisted savedStateHandle: SavedStateHandle,
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = State.Loading(DebtRoutes.DebtRepaymentDetail.createParams(savedStateHandle).index),
    )

    // Dagger generates the implementation that calls the assisted constructor.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<DebtDetailsViewModel>
}
