/*
 * Links the advance refund MVI feature to the UI. The base class builds an AdvanceRefundFeature
 * from the injected advance index and actor, plus the argument that the base class hands to the
 * lambda. observeViewState turns each feature State into a screen state through
 * AdvanceRefundViewStateMapper. Dagger assisted injection supplies the SavedStateHandle when the
 * view model is created.
 */
package com.evdano.mobile.pos.view.refund.advance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.refund.advance.mvi.AdvanceRefundActor
import com.evdano.mobile.pos.view.refund.advance.mvi.AdvanceRefundFeature
import com.evdano.mobile.pos.view.refund.advance.mvi.Effect
import com.evdano.mobile.pos.view.refund.advance.mvi.SideEffect
import com.evdano.mobile.pos.view.refund.advance.mvi.State
import com.evdano.mobile.pos.view.refund.advance.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AdvanceRefundViewModel @AssistedInject constructor(
    private val viewStateMapper: AdvanceRefundViewStateMapper,
    advanceIndex: String,
    actor: AdvanceRefundActor,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({
  AdvanceRefundFeature(advanceIndex, actor, it)
}) {
  // SharingStarted.Eagerly starts collecting in viewModelScope right away, so the latest mapped
  // state is kept even while nothing observes it. Initializing is returned until the first mapped
  // state arrives. Each call builds a new StateFlow.
  fun observeViewState(): StateFlow<AdvanceRefundViewState> = observeState()
      .map(viewStateMapper::map)
      .stateIn(viewModelScope, SharingStarted.Eagerly, AdvanceRefundViewState.Initializing)

  // Dagger generates this factory, and the caller supplies the SavedStateHandle.
  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<AdvanceRefundViewModel>
}
