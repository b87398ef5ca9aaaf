/*
 * Builds the expense position editor screen model and hands it to the UI. The view model creates
 * an ExpensePositionEditorFeature from the injected actor and a position index restored from saved
 * state. It then publishes the feature's states after ExpensePositionEditorViewStateMapper
 * converts them.
 */
package com.evdano.mobile.expencereceipt.editor

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.expencereceipt.editor.mvi.Effect
import com.evdano.mobile.expencereceipt.editor.mvi.ExpensePositionEditorActor
import com.evdano.mobile.expencereceipt.editor.mvi.ExpensePositionEditorFeature
import com.evdano.mobile.expencereceipt.editor.mvi.SideEffect
import com.evdano.mobile.expencereceipt.editor.mvi.State
import com.evdano.mobile.expencereceipt.editor.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * The position index is read from SavedStateHandle under the key "positionIndex", and get returns
 * null when the key is absent. In State.Ready, a null positionIndex selects the add title instead
 * of the edit title.
 */
class ExpensePositionEditorViewModel @AssistedInject constructor(
    private val viewStateMapper: ExpensePositionEditorViewStateMapper,
    private val actor: ExpensePositionEditorActor,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    featureProducer = {
        ExpensePositionEditorFeature(
            initialState = State.Init(positionIndex = savedStateHandle.get<Int>("positionIndex")),
            actor = actor,
            coroutineScope = it
        )
    }
) {
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ExpensePositionEditorViewModel>

    // Every feature state is passed through the mapper, so the UI only ever observes ViewState and
    // never State itself.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)
}
