/*
 * Wires the delete-account screen into the MVI base: the base view model builds a
 * DeleteAccountFeature in its scope, driven by the actor and starting from State.Ready. State
 * updates pass through the mapper to become view states. Side effects are split by subtype into a
 * UI-command flow and a navigation flow.
 */
package com.evdano.mobile.pos.view.deleteaccount

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.deleteaccount.data.SideEffect
import com.evdano.mobile.pos.view.deleteaccount.data.State
import com.evdano.mobile.pos.view.deleteaccount.data.Wish
import com.evdano.mobile.pos.view.deleteaccount.feature.Action
import com.evdano.mobile.pos.view.deleteaccount.feature.DeleteAccountActor
import com.evdano.mobile.pos.view.deleteaccount.feature.DeleteAccountFeature
import com.evdano.mobile.pos.view.deleteaccount.feature.Effect
import com.evdano.mobile.pos.view.deleteaccount.viewstate.DeleteAccountViewState
import com.evdano.mobile.pos.view.deleteaccount.viewstate.DeleteAccountViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The primary constructor is private, so outside code reaches this class only through the assisted
 * constructor and Factory.
 */
class DeleteAccountViewModel private constructor(
    private val viewStateMapper: DeleteAccountViewStateMapper,
    private val actor: DeleteAccountActor,
    initialState: State
) : BaseMviViewModel<
        State,
        Wish,
        Action,
        Effect,
        SideEffect
        >(
    featureProducer = { viewModelScope ->
        DeleteAccountFeature(
            initialState = initialState,
            actor = actor,
            coroutineScope = viewModelScope
        )
    }
) {

    // The saved state handle is not used; the screen always starts from the ready state.
    @AssistedInject
    constructor(
        viewStateMapper: DeleteAccountViewStateMapper,
        actor: DeleteAccountActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, makeInitialState())

    companion object {

        private fun makeInitialState(): State {
            return State.Ready
        }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<DeleteAccountViewModel>

    // Each read of this getter builds a new flow from observeSideEffectsInternal. The safe cast
    // yields null for any other subtype, and mapNotNull drops it.
    val uiFlow: Flow<SideEffect.UiCommand>
        get() = observeSideEffectsInternal()
            .mapNotNull { it as? SideEffect.UiCommand }

    // Same split as uiFlow, keeping only Navigation side effects.
    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal()
            .mapNotNull { it as? SideEffect.Navigation }

    fun getDeleteAccountViewState(): Flow<DeleteAccountViewState> =
        observeState()
            .map {
                // Each emitted State maps to one view state, with no filtering here.
                viewStateMapper.map(it)
            }
}
