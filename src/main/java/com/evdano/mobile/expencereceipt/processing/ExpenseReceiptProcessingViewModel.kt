/*
 * Connects the processing MVI feature to an Android view model. An assisted constructor reads
 * navigation params from the saved state handle and builds the initial Processing state. The base
 * class builds the feature with the actor and a coroutine scope it supplies. The feature's state
 * stream is mapped into UI view states for the screen to collect.
 */
package com.evdano.mobile.expencereceipt.processing

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.expencereceipt.navigation.ExpenseRoutes
import com.evdano.mobile.expencereceipt.processing.mvi.Effect
import com.evdano.mobile.expencereceipt.processing.mvi.ExpenseReceiptProcessingActor
import com.evdano.mobile.expencereceipt.processing.mvi.ExpenseReceiptProcessingFeature
import com.evdano.mobile.expencereceipt.processing.mvi.SideEffect
import com.evdano.mobile.expencereceipt.processing.mvi.State
import com.evdano.mobile.expencereceipt.processing.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class ExpenseReceiptProcessingViewModel private constructor(
    private val viewStateMapper: ExpenseReceiptProcessingViewStateMapper,
    private val actor: ExpenseReceiptProcessingActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    featureProducer = { scope ->
        ExpenseReceiptProcessingFeature(
            initialState = initialState,
            actor = actor,
            coroutineScope = scope,
        )
    }
) {

    // Only the saved state handle is supplied at creation time. The feature therefore always
    // starts in Processing, with params parsed from the Processing route.
    @AssistedInject
    constructor(
        viewStateMapper: ExpenseReceiptProcessingViewStateMapper,
        actor: ExpenseReceiptProcessingActor,
        @Assisted savedStateHandle: SavedStateHandle,
    ) : this(
        viewStateMapper,
        actor,
        State.Processing(ExpenseRoutes.Processing.createParams(savedStateHandle)),
    )

    // Dagger generates the implementation, which passes the saved state handle to the assisted
    // constructor.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ExpenseReceiptProcessingViewModel>

    // Each feature state goes through the mapper, and the result stays a StateFlow that the screen
    // collects.
    val viewState: StateFlow<ExpenseReceiptProcessingViewState> =
        observeState().mapState(viewStateMapper::map)
}
