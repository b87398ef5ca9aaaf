/*
 * Connects the expense list screen to its MVI feature. The base view model gets a builder that,
 * given a scope, creates an ExpenseListFeature from a fixed starting state and the injected actor.
 * The feature's state stream then passes through ExpenseListViewStateMapper, so the UI observes
 * only ready-to-render ViewState values.
 */
package com.evdano.mobile.expencereceipt.list

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.expencereceipt.list.mvi.Effect
import com.evdano.mobile.expencereceipt.list.mvi.ExpenseListActor
import com.evdano.mobile.expencereceipt.list.mvi.ExpenseListFeature
import com.evdano.mobile.expencereceipt.list.mvi.SideEffect
import com.evdano.mobile.expencereceipt.list.mvi.State
import com.evdano.mobile.expencereceipt.list.mvi.Wish
import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts every screen with a zero sum, a receipt with no positions and an empty description,
 * fiscal availability off and both confirmation dialogs closed.
 */
class ExpenseListViewModel @AssistedInject constructor(
    private val viewStateMapper: ExpenseListViewStateMapper,
    private val actor: ExpenseListActor,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        ExpenseListFeature(
            State(
                sum = BigDecimal.ZERO,
                expenseReceipt = ExpenseReceipt(positions = emptyList(), description = ""),
                isFiscalAvailable = false,
                isFiscalConfirmationOpen = false,
                isExitConfirmationDialogOpen = false
            ),
            actor,
            scope
        )
    }
) {

    // Each state the feature emits is mapped by viewStateMapper.map before it reaches observers.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    // Lets Dagger build the view model with a SavedStateHandle passed in at creation time.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ExpenseListViewModel>
}
