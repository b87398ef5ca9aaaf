/*
 * Builds the details screen's feature by handing the actor's act and bootstrap, the reducer and a
 * news mapper to a WishFeatureDelegate that runs on the given scope. Effects pass through the
 * reducer to update State, and the news mapper turns some of them into one-off SideEffects.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit

import kotlinx.coroutines.CoroutineScope

fun AdvanceRefundDetailsFeature(
	initialState: State,
	actor: AdvanceRefundDetailsActor,
	coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
	initialState = initialState,
	actor = actor::act,
	bootstrapAction = actor::bootstrap,
	reducer = AdvanceRefundDetailsReducer::reduce,
	newsPublisher = { _, effect, _, _ ->
		when (effect) {
			is Effect.GotInitData,
			Effect.Error,
			Effect.ShowRemovalConfirmationDialog,
			Effect.CloseRemovalConfirmationDialog -> emptyList()
			// Only Back and Removed produce news, and both become SideEffect.Back. Its flag is
			// true only after a removal, which separates a plain back from a back after the
			// operation was removed.
			Effect.Back -> listOf(SideEffect.Back(false))
			Effect.Removed -> listOf(SideEffect.Back(true))
		}
	},
	coroutineScope = coroutineScope
)
