/*
 * Turns each action into a flow of effects. Back and text input pass straight through as single
 * effects. Send reports the current feedback text to analytics as negative feedback, then emits
 * Success.
 */
package com.evdano.mobile.rate.ui.innerrate.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.rate.ui.innerrate.data.State

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class InnerRateActor @Inject constructor(private val analytics: IUniversalAnalytics) {

    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.Back -> flowOf(Effect.Back)
        is Action.TextInput -> flowOf(Effect.TextChanged(action.text))
        is Action.Send -> sendAnalytics(state)
    }

    private suspend fun sendAnalytics(state: State): Flow<Effect> = when (state) {
        is State.Ready -> flow {
            analytics.track(UniversalAnalyticsEvent.NegativeFeedback(feedbackText = state.text))
            emit(Effect.Success)
        }
        else -> emptyFlow()
    }

}
