/*
 * Ties the mixed refund MVI feature to an Android view model and exposes its state as view state
 * ready to render. The injected constructor turns the injected MixedRefundArgs into the initial
 * State.Init. The base class then builds a MixedRefundFeature from that state, the actor and a
 * coroutine scope, and viewState maps each feature state through MixedRefundViewStateMapper.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.Effect
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.MixedRefundActor
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.MixedRefundFeature
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.SideEffect
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.State
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * The private constructor takes an initial state that is already built; the lambda receives its
 * scope from the base class when the feature is created.
 */
class MixedRefundViewModel private constructor(
  private val viewStateMapper: MixedRefundViewStateMapper,
  private val actor: MixedRefundActor,
  initialState: State.Init
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope -> MixedRefundFeature(initialState, actor, scope) }
) {
  @AssistedInject
  constructor(
    viewStateMapper: MixedRefundViewStateMapper,
    actor: MixedRefundActor,
    mixedRefundArgs: MixedRefundArgs,
    @Assisted savedStateHandle: SavedStateHandle
  ) : this(
      viewStateMapper,
      actor,
      State.Init(
          mixedRefundArgs.demandId,
          mixedRefundArgs.comment,
          mixedRefundArgs.contact
      )
  )

  // Derived on each read from observeState() via mapState, so views receive ViewState rather than
  // raw State.
  val viewState: StateFlow<ViewState>
    get() = observeState().mapState(viewStateMapper::map)

  // Assisted factory: Dagger supplies every dependency except the SavedStateHandle, which the
  // caller passes in.
  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<MixedRefundViewModel>
}
