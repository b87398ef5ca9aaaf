/*
 * Hosts the support chat MVI feature and turns its state into UI state. The base class gets a
 * factory that builds a SupportChatFeature. The feature starts in State.Init with the injected
 * actor and the coroutine scope that the base class supplies. viewState then maps each observed
 * State through SupportChatViewStateMapper.
 */
package com.evdano.mobile.pos.view.help.support_chat

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.view.help.support_chat.mvi.Effect
import com.evdano.mobile.pos.view.help.support_chat.mvi.SideEffect
import com.evdano.mobile.pos.view.help.support_chat.mvi.State
import com.evdano.mobile.pos.view.help.support_chat.mvi.SupportChatActor
import com.evdano.mobile.pos.view.help.support_chat.mvi.SupportChatFeature
import com.evdano.mobile.pos.view.help.support_chat.mvi.Wish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

class SupportChatViewModel @AssistedInject constructor(
    private val viewStateMapper: SupportChatViewStateMapper,
    private val actor: SupportChatActor,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
        { scope -> SupportChatFeature(State.Init, actor, scope) },
) {
    // The assisted factory supplies the SavedStateHandle at creation time, while the mapper and
    // actor come from injection.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SupportChatViewModel>

    // Each access calls observeState and mapState again, so a caller should read it once per
    // collection.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState { viewStateMapper.map(it) }
}
