/*
 * Sets up the bonuses screen's view model on an MVI base class, which builds a BonusesFeature from
 * the initial state, the actor and an argument the base passes into the lambda. Dagger assisted
 * injection supplies the mapper, the actor and BonusChangeArgs, while the SavedStateHandle arrives
 * at creation time through Factory. The args are reduced to a State.Initializing before the
 * feature is built. Consumers observe three flows: state mapped to a view state, and side effects
 * split by subtype into UI commands and navigation.
 */
package com.evdano.mobile.pos.view.bonus

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.view.bonus.data.SideEffect
import com.evdano.mobile.pos.view.bonus.data.State
import com.evdano.mobile.pos.view.bonus.data.Wish
import com.evdano.mobile.pos.view.bonus.feature.Action
import com.evdano.mobile.pos.view.bonus.feature.BonusesActor
import com.evdano.mobile.pos.view.bonus.feature.BonusesFeature
import com.evdano.mobile.pos.view.bonus.feature.BonusesViewState
import com.evdano.mobile.pos.view.bonus.feature.BonusesViewStateMapper
import com.evdano.mobile.pos.view.bonus.feature.Effect
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class BonusesViewModel private constructor(
    private val viewStateMapper: BonusesViewStateMapper,
    private val actor: BonusesActor,
    initialState: State
) : BaseMviViewModel<
        State,
        Wish,
        Action,
        Effect,
        SideEffect
        >({ BonusesFeature(initialState, actor, it) }) {

    // Dagger calls this constructor; it turns the injected BonusChangeArgs into the initial state
    // passed to the private constructor.
    @AssistedInject
    constructor(
        viewStateMapper: BonusesViewStateMapper,
        actor: BonusesActor,
        bonusChangeArgs: BonusChangeArgs,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper,
        actor,
        initialState = makeInitialState(
            bonusChangeArgs.representationType,
            bonusChangeArgs.counterparty,
            bonusChangeArgs.isDemandWasStoppedByBonusesRecalcError,
            bonusChangeArgs.preDemandRecalculatedBonusesData
        )
    )

    // Each access builds a new flow from observeSideEffectsInternal that keeps only UiCommand side
    // effects.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal().filterIsInstance<SideEffect.UiCommand>()
    // Keeps only Navigation side effects, so UI commands and navigation can be collected
    // separately.
    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().filterIsInstance<SideEffect.Navigation>()

    // Every emitted State is converted through viewStateMapper, so the UI receives
    // BonusesViewState rather than the raw State.
    val bonusesViewState: Flow<BonusesViewState>
        get() = observeState().map(viewStateMapper::map)

    companion object {
        private fun makeInitialState(
            transactionType: TransactionType,
            counterparty: Counterparty?,
            isDemandWasStoppedByBonusesRecalcError: Boolean,
            preDemandRecalculatedBonusesData: BonusesData?
        ): State {
            // earnBonusesSelected is true only for TransactionType.EARNING; any other transaction
            // type starts with it false.
            return State.Initializing(
                earnBonusesSelected = transactionType == TransactionType.EARNING,
                argCounterparty = counterparty,
                isDemandWasStoppedByBonusesRecalcError = isDemandWasStoppedByBonusesRecalcError,
                preDemandRecalculatedBonusesData = preDemandRecalculatedBonusesData
            )
        }
    }

    // Dagger generates the implementation, and the SavedStateHandle is passed in as the assisted
    // argument.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<BonusesViewModel>
}
