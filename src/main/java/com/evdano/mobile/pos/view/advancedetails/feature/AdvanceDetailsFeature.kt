/*
 * Wires the advance-details screen into an MVI feature. User wishes become actions, the actor
 * turns actions into effects, and the reducer folds effects into State. The news publisher turns
 * the remaining effects into one-off SideEffects such as navigation, dialogs or error messages.
 * Action.Init is emitted at start so loading begins without any wish, and ReloadScreen queues a
 * reset before a fresh Init.
 */
package com.evdano.mobile.pos.view.advancedetails.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.advancedetails.data.SideEffect
import com.evdano.mobile.pos.view.advancedetails.data.State
import com.evdano.mobile.pos.view.advancedetails.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * The advanceIndex seeds the Initializing state and is carried into every later state.
 * DeleteUnloadedOperation passes its confirmation flag on, while the other wishes map to actions
 * without parameters.
 */
fun AdvanceDetailsFeature(
    actor: AdvanceDetailsActor,
    coroutineScope: CoroutineScope,
    advanceIndex: String
) = FeatureDelegate<State, Wish, Action, Effect, SideEffect>(
    initialState = State.Initializing(advanceIndex),
    wishToAction = { _, wish ->
        when (wish) {
            is Wish.MakeRefund -> listOf(Action.MakeRefund)
            is Wish.PrintCheque -> listOf(Action.PrintCheque)
            is Wish.CloseScreen -> listOf(Action.CloseScreen)
            is Wish.DeleteUnloadedOperation -> listOf(Action.DeleteUnloadedOperation(wish.isConfirmed))
            is Wish.ReloadScreen -> listOf(Action.ReloadScreen, Action.Init)
        }
    },
    actor = actor::act,
    reducer = AdvanceDetailsReducer::reduce,
    postProcessor = { _, _, _, _ -> emptyList() },
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.MakeRefund -> listOf(SideEffect.NavigateToRefund(effect.advanceId))
            is Effect.CloseScreen -> listOf(SideEffect.CloseScreen)
            is Effect.ConfirmDeletionUnloadedOperation -> listOf(SideEffect.ShowDeleteOperationConfirmationDialog)
            is Effect.CloseScreenOperationDeleted -> listOf(SideEffect.CloseScreenOperationDeleted)
            is Effect.RefundFromClosedShiftIsNotAllowedError -> listOf(SideEffect.ShowError(R.string.advance_details_refund_from_closed_shift_is_not_allowed))
            is Effect.RefundMixedWithAcquiringIsNotAllowedError -> listOf(SideEffect.ShowError(R.string.advance_details_refund_mixed_sum_acquiring_is_not_allowed))
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = flowOf(Action.Init)
)
