/*
 * Wires the gift-card apply screen into the shared MVI base. The base takes a lambda that builds a
 * GiftCardApplyFeature from a scope, using the actor and a starting State. The injectable
 * constructor seeds that state as State.Init for the injected card. getViewState then turns each
 * later State into a ViewState through the mapper.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.di.GiftCardApplyFragmentScope
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.Effect
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.GiftCardApplyActor
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.GiftCardApplyFeature
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.SideEffect
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.State
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class GiftCardApplyViewModel private constructor(
    private val viewStateMapper: GiftCardApplyViewStateMapper,
    private val actor: GiftCardApplyActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        GiftCardApplyFeature(initialState, actor, scope)
    }
) {

    // Dagger fills the card and collaborators; only the SavedStateHandle comes from the factory at
    // creation time.
    @AssistedInject
    constructor(
        @GiftCardApplyFragmentScope giftCard : GiftCard,
        viewStateMapper: GiftCardApplyViewStateMapper,
        actor: GiftCardApplyActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State.Init(giftCard))

    // Because mapState is used, the result stays a StateFlow, so observers always have a current
    // ViewState.
    fun getViewState(): StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<GiftCardApplyViewModel>
}
