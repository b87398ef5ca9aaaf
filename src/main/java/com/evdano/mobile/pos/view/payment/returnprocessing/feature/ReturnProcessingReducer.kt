/*
 * Folds effects into the screen State, with separate rules for the InProgress and Error states.
 * While in progress, cloud status effects only change progressType, data effects store cloud data
 * or the generated return operation, and error effects replace the state. An Error state is left
 * only on ReturnStarted, or on PendingFiscalization once the fiscal call was posted.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.pos.view.payment.returnprocessing.data.State

object ReturnProcessingReducer {
    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.InProgress -> reduceInProgress(state, effect)
        is State.Error -> reduceError(state, effect)
    }
}

/**
 * An error replaces the whole state, so stored cloud data and the stored return op are not carried
 * into Error.
 */
private fun reduceInProgress(state: State.InProgress, effect: Effect): State = when (effect) {
    is Effect.Error -> State.Error(effect.e)

    is Effect.FiscalApiError -> State.Error(effect.e, effect.isPosted)

    is Effect.ShowAuthDialog,
    is Effect.NoCloudDataToSave,
    is Effect.Success,
    is Effect.ReturnStarted,
    is Effect.NoEffect -> state

    is Effect.CloudOperationSent ->
        state.copy(progressType = State.ProgressType.CLOUD_FISCALIZATION_PENDING)

    is Effect.PendingFiscalization ->
        state.copy(progressType = State.ProgressType.CLOUD_FISCALIZATION_PENDING)

    is Effect.Fiscalizing ->
        state.copy(progressType = State.ProgressType.CLOUD_FISCALIZING)

    is Effect.TimedOutWaitingForFiscalization ->
        state.copy(progressType = State.ProgressType.TIMED_OUT_WHILE_FISCALIZATION_PENDING)

    is Effect.TimedOutFiscalizing ->
        state.copy(progressType = State.ProgressType.TIMED_PUT_WHILE_FISCALIZING)

    is Effect.MinionDataReceived -> state
        .copy(storedCloudData = State.StoredCloudData(effect.minionOperation, effect.recentChequeModel))

    is Effect.GeneratedReturnOp -> state.copy(storedReturnOp = effect.returnOp)
}

/**
 * Other progress updates are ignored here, so a late cloud status cannot pull an Error screen back
 * into progress.
 */
private fun reduceError(state: State.Error, effect: Effect): State = when (effect) {
    is Effect.ReturnStarted -> State.InProgress(State.ProgressType.NORMAL, null, null)

    is Effect.Error -> State.Error(effect.e)

    is Effect.FiscalApiError -> State.Error(effect.e, effect.isPosted)

    is Effect.PendingFiscalization ->
        if (state.isFiscalApiPosted)
            // For example, Error with isFiscalApiPosted true plus PendingFiscalization gives a
            // fresh InProgress in CLOUD_FISCALIZATION_PENDING with both nullable fields null.
            State.InProgress(State.ProgressType.CLOUD_FISCALIZATION_PENDING, null, null)
        else state

    is Effect.ShowAuthDialog,
    is Effect.Success,
    is Effect.CloudOperationSent,
    is Effect.Fiscalizing,
    is Effect.TimedOutWaitingForFiscalization,
    is Effect.TimedOutFiscalizing,
    is Effect.MinionDataReceived,
    is Effect.GeneratedReturnOp,
    is Effect.NoCloudDataToSave,
    is Effect.NoEffect -> state
}
