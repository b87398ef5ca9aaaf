/*
 * Builds the update screen's view model on the shared MVI base. The Feature is created from an
 * initial State, the actor and a scope supplied by the base class. The resulting state stream is
 * turned into ViewState through the mapper. Dagger creates the view model through the assisted
 * factory, with the SavedStateHandle as the assisted argument.
 */
package com.evdano.mobile.requireupdate.screen

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.requireupdate.screen.mvi.Effect
import com.evdano.mobile.requireupdate.screen.mvi.RequireUpdateActor
import com.evdano.mobile.requireupdate.screen.mvi.RequireUpdateFeature
import com.evdano.mobile.requireupdate.screen.mvi.SideEffect
import com.evdano.mobile.requireupdate.screen.mvi.State
import com.evdano.mobile.requireupdate.screen.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class RequireUpdateViewModel private constructor(
    private val viewStateMapper: RequireUpdateViewStateMapper,
    private val actor: RequireUpdateActor,
    initialState: State,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        RequireUpdateFeature(initialState, actor, scope)
    }
) {

    // Injected entry point. It starts the feature in State.Init built from the screen params,
    // passing canClose first and reason second.
    @AssistedInject
    constructor(
        viewStateMapper: RequireUpdateViewStateMapper,
        actor: RequireUpdateActor,
        @Assisted savedStateHandle: SavedStateHandle,
        params: RequireUpdateParams,
    ) : this(viewStateMapper, actor, State.Init(params.canClose, params.reason))

    // Recomputed on every read: each access maps the base class's observed state anew through
    // viewStateMapper.map.
    val viewState: StateFlow<ViewState>
        get() = observeState()
            .mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<RequireUpdateViewModel>
}
