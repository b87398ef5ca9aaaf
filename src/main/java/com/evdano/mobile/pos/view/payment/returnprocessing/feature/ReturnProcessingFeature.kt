/*
 * Wires the return-processing screen into a FeatureDelegate. User wishes become actions through
 * returnProcessingWishToAction, the actor turns actions into effects, ReturnProcessingReducer
 * folds each effect into State, and newsPublisher maps each action and effect pair to navigation
 * or UI side effects. The feature starts in a normal InProgress state with both nullable fields
 * null, and the bootstrapper at once issues a first, non-retry StartReturn.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.payment.returnprocessing.data.SideEffect
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State
import com.evdano.mobile.pos.view.payment.returnprocessing.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

fun ReturnProcessingFeature(
    actor: ReturnProcessingActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> = FeatureDelegate(
    initialState = State.InProgress(State.ProgressType.NORMAL, null, null),
    wishToAction = ::returnProcessingWishToAction,
    actor = actor::act,
    reducer = ReturnProcessingReducer::reduce,
    postProcessor = { _, effect, _, _ ->
        when (effect) {
            is Effect.NoCloudDataToSave -> {
                // Nothing is scheduled here; navigation for this effect happens in
                // newsPublisher.
                Logger.wtf("ReturnProcessingFeature", "NoCloudDataToSave")
                // The postProcessor returns an empty list for every effect, so it never feeds
                // extra actions back into the feature.
                emptyList()
            }
            else -> emptyList()
        }
    },
    newsPublisher = { action, effect, state, _ ->
        when {
            // This branch is checked before any effect, so BackAction wins; while
            // isTimeOutInProgress holds, back leaves as a success with no cheque rather than a
            // plain back navigation.
            action is Action.BackAction ->
                listOf(if (state.isTimeOutInProgress()) SideEffect.Navigation.Success(null) else SideEffect.Navigation.Back)
            effect is Effect.Success -> listOf(SideEffect.Navigation.Success(effect.recentChequeModel, effect.fiscalApiOutcome))
            effect is Effect.ShowAuthDialog -> listOf(SideEffect.UiCommand.ShowAuthDialog)
            // This has the same target as a timed-out back: success with a null cheque model.
            effect is Effect.NoCloudDataToSave -> listOf(SideEffect.Navigation.Success(null))
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = flowOf(Action.StartReturn(isRetry = false))
)

/**
 * Each branch tests a posted fiscal error first, so after the fiscal call was posted the user
 * polls its status or finishes without a receipt instead of restarting the return.
 */
fun returnProcessingWishToAction(state: State, wish: Wish): List<Action> = when (wish) {
    // For example, Error with isFiscalApiPosted false gives StartReturn(isRetry = true), while
    // retry during InProgress yields an empty list.
    Wish.RetryButtonClick -> listOfNotNull(
        if (state is State.Error && state.isFiscalApiPosted) Action.PollFiscalApiStatus
        else when (state) {
            is State.Error -> Action.StartReturn(isRetry = true)
            is State.InProgress -> null
        }
    )

    Wish.Back -> listOfNotNull(
        when {
            state is State.Error && state.isFiscalApiPosted -> Action.FinishWithoutReceipt
            state is State.Error -> Action.BackAction
            // Back is ignored while the return is in progress.
            state is State.InProgress -> null
            else -> Action.BackAction
        }
    )

    Wish.NewButtonClick -> listOf(when {
        state is State.Error && state.isFiscalApiPosted -> Action.FinishWithoutReceipt
        state is State.Error -> Action.BackAction
        state is State.InProgress ->
            when (state.progressType) {
                // Only the two timed-out progress types skip the wait; any other InProgress type
                // falls back to BackAction.
                State.ProgressType.TIMED_PUT_WHILE_FISCALIZING, State.ProgressType.TIMED_OUT_WHILE_FISCALIZATION_PENDING -> Action.SkipWaitingForFiscalization
                else -> Action.BackAction
            }
        else -> Action.BackAction
    })
    Wish.CancelButtonClick -> listOf(
        if (state is State.Error && state.isFiscalApiPosted) Action.FinishWithoutReceipt else Action.BackAction
    )
}
