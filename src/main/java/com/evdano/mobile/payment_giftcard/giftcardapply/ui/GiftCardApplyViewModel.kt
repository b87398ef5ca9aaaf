/*
 * Builds the gift card apply screen's MVI view model: it starts the feature from its initial state
 * with the actor and exposes that state as view states produced by the mapper.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.payment_giftcard.di.GiftCardApplyFragmentScope
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.Effect
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.GiftCardApplyActor
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.GiftCardApplyFeature
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.SideEffect
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.State
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.Wish
import com.evdano.mobile.pos.common.coroutines.mapState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

/**
 * The private constructor hands the base class a factory lambda, so GiftCardApplyFeature is
 * created with the scope the base class supplies.
 */
class GiftCardApplyViewModel private constructor(
    private val viewStateMapper: GiftCardApplyViewStateMapper,
    private val actor: GiftCardApplyActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        GiftCardApplyFeature(initialState, actor, scope)
    }
) {
    // Dagger supplies the qualified gift card, mapper and actor, and the SavedStateHandle arrives
    // through Factory; the screen always starts in State.Init for that card.
    @AssistedInject
    constructor(
        @GiftCardApplyFragmentScope giftCard: GiftCard,
        viewStateMapper: GiftCardApplyViewStateMapper,
        actor: GiftCardApplyActor,
        @Assisted savedStateHandle: SavedStateHandle,
    ) : this(viewStateMapper, actor, State.Init(giftCard))

    // The getter runs on every access, calling observeState and mapState again.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<GiftCardApplyViewModel>
}
