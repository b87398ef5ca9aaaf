/*
 * Builds the cloud processing MVI feature. Wishes and the bootstrap action go to
 * ProcessingCloudActor. The effects it produces are reduced into State by ProcessingCloudReducer
 * and mapped into one-off side effects for the screen.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation, reauth and success effects leave state unchanged in the reducer, so their only
 * result is the side effect published below.
 */
fun ProcessingCloudFeature(
    initialState: State,
    actor: ProcessingCloudActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    // newsPublisher emits exactly one side effect for navigation, success and reauth effects.
    // Progress, timeout and error effects emit none and only change state.
    return WishFeatureDelegate(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = { state, effect -> ProcessingCloudReducer.reduce(state, effect) },
        newsPublisher = { _, effect, _, _ ->
            when (effect) {
                is Effect.Back -> listOf(SideEffect.Back)
                is Effect.BackToSale -> listOf(SideEffect.BackToSale)
                is Effect.Success -> listOf(
                    SideEffect.OpenSuccess(
                        isAdvance = effect.isAdvance,
                        change = effect.change,
                        income = effect.income,
                    )
                )

                is Effect.ReauthRequired -> listOf(SideEffect.OpenReauth)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
    )
}
