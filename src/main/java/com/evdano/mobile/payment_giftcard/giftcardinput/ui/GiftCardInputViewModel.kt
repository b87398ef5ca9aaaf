/*
 * Holds the gift card input screen's state in an MVI feature and exposes it as a view state ready
 * for the UI. The base class builds a GiftCardInputFeature from the initial state, the actor and a
 * value it supplies itself. viewState passes each feature state through
 * GiftCardInputViewStateMapper.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.Effect
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.GiftCardInputActor
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.GiftCardInputFeature
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.SideEffect
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.State
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.Wish
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class GiftCardInputViewModel private constructor(
  private val viewStateMapper: GiftCardInputViewStateMapper,
  private val actor: GiftCardInputActor,
  initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
  { GiftCardInputFeature(initialState, actor, it) }
) {

  // This is the assisted-inject constructor that Dagger calls, and it always starts the feature
  // from a default State().
  @AssistedInject
  constructor(
    viewStateMapper: GiftCardInputViewStateMapper,
    actor: GiftCardInputActor,
    @Assisted savedStateHandle: SavedStateHandle
  ) : this(viewStateMapper, actor, State())

  // The getter calls observeState().mapState again on every access, so callers should read it once
  // and keep the result.
  val viewState: StateFlow<ViewState>
    get() = observeState().mapState(viewStateMapper::map)

  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<GiftCardInputViewModel>
}
