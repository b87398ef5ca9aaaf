/*
 * Runs the position editor screen by building a PositionEditorFeature from an initial State, the
 * actor and the coroutine scope that BaseMviViewModel passes in, then exposing that feature's
 * state as a view state. The private constructor takes the initial State directly. The injected
 * constructor derives that State from saved-state arguments. Dagger creates instances through the
 * Factory.
 */
package com.evdano.mobile.cart.editor

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.cart.editor.mvi.Effect
import com.evdano.mobile.cart.editor.mvi.PositionEditorActor
import com.evdano.mobile.cart.editor.mvi.PositionEditorFeature
import com.evdano.mobile.cart.editor.mvi.SideEffect
import com.evdano.mobile.cart.editor.mvi.State
import com.evdano.mobile.cart.editor.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class PositonEditorViewModel private constructor(
    private val viewStateMapper: PositionEditorViewStateMapper,
    private val actor: PositionEditorActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ scope ->
    PositionEditorFeature(
        initialState,
        actor,
        scope
    )
}) {

    // Each State from observeState() goes through viewStateMapper.map, so the screen reads only
    // PositionEditorViewState.
    val viewState: StateFlow<PositionEditorViewState> = observeState()
        .mapState(viewStateMapper::map)

    // Dagger supplies the mapper and actor, and only the SavedStateHandle comes from the Factory.
    // A missing cartIsEdit key falls back to false, while a missing cartProductId gives State.Init
    // a null productId.
    @AssistedInject
    constructor(
        viewStateMapper: PositionEditorViewStateMapper,
        actor: PositionEditorActor,
        @Assisted savedStateHandle: SavedStateHandle,
    ) : this(
        viewStateMapper,
        actor,
        State.Init(
            productId = savedStateHandle["cartProductId"],
            isEditMode = savedStateHandle["cartIsEdit"] ?: false
        )
    )

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<PositonEditorViewModel>
}
