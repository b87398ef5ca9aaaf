/*
 * Runs the MVI feature for the Chestny local module screen and exposes its state as
 * ready-to-display ViewState. The base view model builds a ChestnyLocalModuleFeature through the
 * producer lambda. The feature starts from State.Init and is driven by the injected actor. Each
 * state the feature emits is then converted by ChestnyLocalModuleViewStateMapper.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.ChestnyLocalModuleActor
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.ChestnyLocalModuleFeature
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.Effect
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.SideEffect
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.State
import com.evdano.mobile.pos.view.settings.chestny_local_module.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class ChestnyLocalModuleViewModel @AssistedInject constructor(
    private val viewStateMapper: ChestnyLocalModuleViewStateMapper,
    private val actor: ChestnyLocalModuleActor,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    featureProducer = { scope ->
        ChestnyLocalModuleFeature(
            initialState = State.Init,
            actor = actor,
            coroutineScope = scope
        )
    },
) {
    // The getter runs on every read, so each access builds a new mapped flow from observeState()
    // rather than reusing the same one.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ChestnyLocalModuleViewModel>
}
