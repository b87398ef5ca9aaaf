/*
 * Drives the product unit selection screen. The Dagger constructor turns the route parameters in
 * the SavedStateHandle into an Init state. The private constructor passes that state and the actor
 * to the base class, which builds a UnitListFeature in a scope the base class supplies. The
 * feature's State stream is mapped into ViewState through the mapper and exposed as viewState.
 */
package com.evdano.mobile.expencereceipt.listofunits

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.expencereceipt.listofunits.mvi.Effect
import com.evdano.mobile.expencereceipt.listofunits.mvi.SideEffect
import com.evdano.mobile.expencereceipt.listofunits.mvi.State
import com.evdano.mobile.expencereceipt.listofunits.mvi.UnitListActor
import com.evdano.mobile.expencereceipt.listofunits.mvi.UnitListFeature
import com.evdano.mobile.expencereceipt.listofunits.mvi.Wish
import com.evdano.mobile.expencereceipt.navigation.ExpenseRoutes
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel для экрана выбора единицы товара
 */
class UnitListViewModel private constructor(
    private val viewStateMapper: UnitListViewStateMapper,
    private val actor: UnitListActor,
    initialState: State
) :
    BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
        { scope ->
            UnitListFeature(initialState, actor, scope)
        }
    ) {

    // Dagger supplies the mapper and the actor. Only the SavedStateHandle is passed in when the
    // ViewModel is created, through Factory.
    @AssistedInject
    constructor(
        viewStateMapper: UnitListViewStateMapper,
        actor: UnitListActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper = viewStateMapper,
        actor = actor,
        initialState = createInitialState(savedStateHandle)
    )

    // Factory whose create call reaches the assisted constructor above, so callers only provide
    // the SavedStateHandle.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<UnitListViewModel>

    /** Состояние экрана, полученное из [State]. */
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    companion object {

        // This sits in the companion because its result is needed as an argument to this(...), and
        // instance members cannot be used before delegation to the primary constructor.
        private fun createInitialState(savedStateHandle: SavedStateHandle): State {
            val createParams = ExpenseRoutes.UnitList.createParams(savedStateHandle)
            // The feature always starts in Init, holding the expense position type and the
            // selected unit read from the route.
            return State.Init(
                expensePositionType = createParams.expensePositionType,
                selectedUnitType = createParams.selectedUnitType
            )
        }
    }
}
