/*
 * Connects the debt repayment MVI feature to Android. The injected constructor reads route params
 * from the SavedStateHandle into an Init state. The base view model builds DebtRepaymentFeature
 * from that state, the actor and a side-effect scope. The UI reads feature state mapped into view
 * state.
 */
package com.evdano.mobile.debt.debtrepayment

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.debt.debtrepayment.mvi.DebtRepaymentActor
import com.evdano.mobile.debt.debtrepayment.mvi.DebtRepaymentFeature
import com.evdano.mobile.debt.debtrepayment.mvi.Effect
import com.evdano.mobile.debt.debtrepayment.mvi.SideEffect
import com.evdano.mobile.debt.debtrepayment.mvi.State
import com.evdano.mobile.debt.debtrepayment.mvi.Wish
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
 * This constructor is private, so a caller outside the class can only reach it through the
 * assisted constructor, which derives the initial State from navigation params.
 */
class DebtRepaymentViewModel private constructor(
    private val viewStateMapper: DebtRepaymentViewStateMapper,
    private val actor: DebtRepaymentActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ sideEffectScope ->
    DebtRepaymentFeature(initialState, actor, sideEffectScope)
}) {

    @AssistedInject
    constructor(
        viewStateMapper: DebtRepaymentViewStateMapper,
        actor: DebtRepaymentActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper,
        actor,
        DebtRoutes.DebtRepayment.createParams(
            savedStateHandle
        ).let { State.Init(it.counterpartyIndex, it.counterpartySyncId) }
    )

    // This is a getter, so each read calls observeState() and mapState again and returns a new
    // mapped flow.
    val viewState: StateFlow<DebtRepaymentViewState>
            get() = observeState().mapState(viewStateMapper::map)

    // Dagger generates this factory. It takes the SavedStateHandle at creation and injects the
    // mapper and the actor.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<DebtRepaymentViewModel>
}
