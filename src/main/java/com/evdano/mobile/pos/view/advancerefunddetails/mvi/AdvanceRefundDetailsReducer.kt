/*
 * Computes the next screen state from the current state and an effect, choosing a branch by the
 * state's subtype. Initializing moves to Ready when data arrives or to Error on failure. Ready
 * toggles the removal dialog flag or moves to Error. Error returns to Ready when data arrives
 * again. Every other pairing returns the same state, so an effect that does not fit the current
 * state is ignored.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

object AdvanceRefundDetailsReducer {

	fun reduce(state: State, effect: Effect): State = when (state) {
		is State.Initializing -> reduceFromInitializing(state, effect)
		is State.Ready -> reduceFromReady(state, effect)
		is State.Error -> reduceFromError(state, effect)
	}

	/**
	 * A new Ready always starts with the removal dialog closed (false), and the Error keeps the
	 * index and number, with empty text.
	 */
	private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State = when (effect) {
		is Effect.GotInitData -> State.Ready(state.index, effect.advanceRefund, effect.isNotUploaded, effect.uploadingErrorText, false)
		is Effect.Error -> State.Error(state.index, state.number, "")
		is Effect.Back,
		Effect.ShowRemovalConfirmationDialog,
		Effect.CloseRemovalConfirmationDialog,
		Effect.Removed -> state
	}

	/**
	 * Once ready, the dialog flag changes, and an error (a failed removal) opens the error screen
	 * with its retry; repeated data, Back and Removed leave the state as is.
	 */
	private fun reduceFromReady(state: State.Ready, event: Effect): State = when (event) {
		// When the refund's name is null, the Error gets an empty string as its number; the index
		// is carried over.
		Effect.Error -> State.Error(state.index, state.advanceRefund.name ?: "", "")
		is Effect.GotInitData,
		Effect.Back,
		Effect.Removed -> state
		Effect.ShowRemovalConfirmationDialog -> state.copy(isRemovalConfirmationDialogShown = true)
		Effect.CloseRemovalConfirmationDialog -> state.copy(isRemovalConfirmationDialogShown = false)
	}

	private fun reduceFromError(state: State.Error, event: Effect): State = when (event) {
		is Effect.GotInitData -> State.Ready(state.index, event.advanceRefund, event.isNotUploaded, event.uploadingErrorText, false)
		Effect.Back,
		Effect.Error,
		Effect.Removed,
		Effect.CloseRemovalConfirmationDialog,
		Effect.ShowRemovalConfirmationDialog -> state
	}
}
