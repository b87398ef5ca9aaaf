/*
 * Connects the support chat MVI feature to a view model. The base class calls the constructor
 * lambda with a coroutine scope to build a SupportChatFeature that starts in State.Init and uses
 * the injected actor. The UI observes viewState, which the mapper derives from the feature's
 * state. Instances come from the assisted factory, so the SavedStateHandle is passed in when each
 * one is created.
 */
package com.evdano.mobile.help.support_chat

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.help.support_chat.mvi.Effect
import com.evdano.mobile.help.support_chat.mvi.SideEffect
import com.evdano.mobile.help.support_chat.mvi.State
import com.evdano.mobile.help.support_chat.mvi.SupportChatActor
import com.evdano.mobile.help.support_chat.mvi.SupportChatFeature
import com.evdano.mobile.help.support_chat.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class SupportChatViewModel @AssistedInject constructor(
    private val viewStateMapper: SupportChatViewStateMapper,
    private val actor: SupportChatActor,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope: CoroutineScope -> SupportChatFeature(State.Init, actor, scope) },
) {
    // This is a getter, so each read calls observeState().mapState again and returns a new mapped
    // flow.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SupportChatViewModel>
}
