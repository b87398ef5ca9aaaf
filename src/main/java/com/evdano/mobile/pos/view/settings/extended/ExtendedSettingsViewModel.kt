/*
 * Hosts the extended settings MVI loop. BaseMviViewModel calls the lambda with its coroutine scope
 * and gets back an ExtendedSettingsFeature. That feature starts from a default State and runs
 * wishes through the actor and the reducer. Dagger assisted injection supplies the actor and the
 * reducer, while the SavedStateHandle comes from whoever calls the Factory.
 */
package com.evdano.mobile.pos.view.settings.extended

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.settings.extended.feature.Effect
import com.evdano.mobile.pos.view.settings.extended.feature.ExtendedSettingsActor
import com.evdano.mobile.pos.view.settings.extended.feature.ExtendedSettingsFeature
import com.evdano.mobile.pos.view.settings.extended.feature.ExtendedSettingsReducer
import com.evdano.mobile.pos.view.settings.extended.feature.State
import com.evdano.mobile.pos.view.settings.extended.feature.Wish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ExtendedSettingsViewModel @AssistedInject constructor(
    actor: ExtendedSettingsActor,
    reducer: ExtendedSettingsReducer,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, Effect>({ coroutineScope ->
    ExtendedSettingsFeature(
        initialState = State(),
        actor = actor,
        reducer = reducer,
        coroutineScope = coroutineScope
    )
}) {

    // Dagger generates this factory; it takes the SavedStateHandle when the view model is created.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ExtendedSettingsViewModel>
}
