/*
 * Builds an MVI view model around a feature that starts from an initializing state and is driven
 * by the actor. It then exposes the feature's output as three streams. State is mapped into view
 * state for rendering, and side effects are split by type into UI commands and navigation events.
 */
package com.evdano.mobile.pos.view.confirmation

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.confirmation.data.SideEffect
import com.evdano.mobile.pos.view.confirmation.data.State
import com.evdano.mobile.pos.view.confirmation.data.Wish
import com.evdano.mobile.pos.view.confirmation.feature.Action
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationActor
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationFeature
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationViewState
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationViewStateMapper
import com.evdano.mobile.pos.view.confirmation.feature.Effect
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The base class receives a lambda that takes a scope, so the feature is built with a scope the
 * base class supplies.
 */
class BonusSpendConfirmationViewModel private constructor(
    private val viewStateMapper: BonusSpendConfirmationViewStateMapper,
    private val actor: BonusSpendConfirmationActor,
    initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({ scope ->
    BonusSpendConfirmationFeature(initialState, actor, scope)
}) {

    // Dagger injects the mapper and actor, and the handle comes through Factory.
    @AssistedInject
    constructor(
        viewStateMapper: BonusSpendConfirmationViewStateMapper,
        actor: BonusSpendConfirmationActor,
        @Assisted
        savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper = viewStateMapper, actor = actor, initialState = makeInitialState())

    // Each read creates a new filtered flow over the shared side-effect stream, which lets only
    // UiCommand instances through.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal().filterIsInstance()

    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().filterIsInstance()

    // Every state emission is converted by the mapper, so the UI never sees raw State.
    val confirmationViewState: Flow<BonusSpendConfirmationViewState>
        get() = observeState()
            .map { state -> viewStateMapper.map(state) }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<BonusSpendConfirmationViewModel> {
    }

    companion object {
        private fun makeInitialState(): State {
            return State.Initializing()
        }
    }
}
