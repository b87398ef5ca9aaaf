/*
 * Presents the gift card input screen's MVI state to the UI. The base view model gets a lambda
 * that builds a GiftCardInputFeature from the initial State, the actor and the parameter the base
 * class passes in. viewState then maps each emitted State through GiftCardInputViewStateMapper
 * into a ViewState.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.Effect
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.GiftCardInputActor
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.GiftCardInputFeature
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.SideEffect
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.State
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class GiftCardInputViewModel private constructor(
    private val viewStateMapper: GiftCardInputViewStateMapper,
    private val actor: GiftCardInputActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({
    GiftCardInputFeature(initialState, actor, it)
}) {

    // Because this is a getter, each access calls observeState() again and builds a new mapped
    // StateFlow.
    val viewState: StateFlow<ViewState>
        get() = observeState()
            .mapState(viewStateMapper::map)

    // Dagger supplies the mapper and the actor, and the factory supplies savedStateHandle. State
    // always starts from a default State().
    @AssistedInject
    constructor(
        viewStateMapper: GiftCardInputViewStateMapper,
        actor: GiftCardInputActor,
        @Assisted savedStateHandle: SavedStateHandle,
    ) : this(viewStateMapper, actor, State())

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<GiftCardInputViewModel>
}
