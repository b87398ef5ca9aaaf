/*
 * Builds the view model for the device-connection screen. It hands the base class a lambda that
 * creates a ConnectFeature on a given coroutine scope; the feature starts in State.Init with the
 * connection type from the fragment params and is driven by ConnectActor. The screen reads
 * viewState, which turns each feature state into a ViewState through ConnectViewStateMapper.
 */
package com.evdano.mobile.pos.view.connection.connect

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.view.connection.connect.mvi.ConnectActor
import com.evdano.mobile.pos.view.connection.connect.mvi.ConnectFeature
import com.evdano.mobile.pos.view.connection.connect.mvi.Effect
import com.evdano.mobile.pos.view.connection.connect.mvi.SideEffect
import com.evdano.mobile.pos.view.connection.connect.mvi.State
import com.evdano.mobile.pos.view.connection.connect.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class ConnectViewModel @AssistedInject constructor(
    private val viewStateMapper: ConnectViewStateMapper,
    actor: ConnectActor,
    params: ConnectFragmentParams,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<
        State, Wish, WishOrInit<Wish>, Effect, SideEffect
        >(
    { coroutineScope ->
        ConnectFeature(
            initialState = State.Init(connectionType = params.connectionType),
            actor = actor,
            coroutineScope = coroutineScope
        )
    }
) {

    // The getter runs on every access, so each read builds a new mapped StateFlow over
    // observeState(). A caller that needs a single flow should keep the reference it gets.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ConnectViewModel>
}
