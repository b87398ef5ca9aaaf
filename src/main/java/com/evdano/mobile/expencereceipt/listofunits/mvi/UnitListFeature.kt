/*
 * Wires the actor, reducer and news publisher into a WishFeatureDelegate running in the given
 * coroutine scope.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

/**
 * News publisher: CloseWithResult emits SetResult before Back, so the result is delivered before
 * leaving. GotInitData emits nothing.
 */
fun UnitListFeature(
    initialState: State,
    actor: UnitListActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = UnitListReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.CloseWithResult -> listOf(
                SideEffect.SetResult(effect.unitType),
                SideEffect.Back
            )
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
)
