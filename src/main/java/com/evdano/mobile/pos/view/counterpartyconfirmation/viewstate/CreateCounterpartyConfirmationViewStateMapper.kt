/*
 * Turns the domain State into the view state. Initializing passes straight through, while Ready is
 * flattened from the input field state, and its resend countdown is formatted from a string
 * resource looked up through the injected delegate.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.State
import javax.inject.Inject

class CreateCounterpartyConfirmationViewStateMapper @Inject constructor(private val resources: IPojoResourceDelegate) {

    fun map(state: State): CreateCounterpartyConfirmationViewState {
        return when (state) {
            is State.Initializing -> CreateCounterpartyConfirmationViewState.Initializing
            is State.Ready -> mapReady(state)
        }
    }

    private fun mapReady(state: State.Ready): CreateCounterpartyConfirmationViewState.Ready {
        // Negative components are clamped to zero independently
        val (minutes, seconds) = state.durationToEnd.toComponents { minutes, seconds, _ ->
            (if (minutes >= 0) minutes.toInt() else 0) to (if (seconds < 0) 0 else seconds)
        }

        return CreateCounterpartyConfirmationViewState.Ready(
            showError = state.inputFieldState.showError,
            errorResId = state.inputFieldState.errorResId,
            userInput = state.inputFieldState.text,
            bonusProgramMessage = state.bonusProgramMessage,
            retryButtonEnabled = state.isRetryEnabled,
            remainingTimeToResendCode = String.format(
                resources.getString(R.string.bonus_spend_confirmation_retry_available_after).replace(
                    "time", "%1\$d:%2\$02d"
                ), minutes, seconds
            )
        )
    }
}
