/*
 * Maps domain State onto the view state. It copies the input field, the message and the retry
 * flag, and renders the remaining Duration as countdown text built from a string resource.
 */
package com.evdano.mobile.pos.view.confirmation.feature

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.confirmation.data.State
import javax.inject.Inject
import kotlin.time.Duration

class BonusSpendConfirmationViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): BonusSpendConfirmationViewState = when (state) {
        is State.Initializing -> BonusSpendConfirmationViewState.Initializing
        is State.Ready -> mapReady(state)
    }

    private fun mapReady(state: State.Ready): BonusSpendConfirmationViewState.Ready =
        BonusSpendConfirmationViewState.Ready(
            showError = state.inputFieldState.showError,
            userInput = state.inputFieldState.text,
            bonusProgramMessage = state.bonusProgramMessage,
            retryButtonEnabled = state.isRetryEnabled,
            remainingTimeToResendCode = mapRemainingTimeToResendCode(state.durationToEnd)
        )

    /**
     * Negative durations clamp both parts to 0. Seconds is the 0–59 component, not the total, so
     * 2m5s gives minutes 2 and seconds 5.
     */
    private fun mapRemainingTimeToResendCode(duration: Duration): String {
        val minutes = duration.inWholeMinutes
            .takeIf { it >= 0 }
            ?.toInt()
            ?: 0

        val seconds = duration.toComponents { _, seconds, _ -> seconds }
            .takeIf { it >= 0 } ?: 0

        // The resource text holds a "time" placeholder, turned into a minutes:seconds format
        val messageFromPojo = resources.getString(R.string.bonus_spend_confirmation_retry_available_after)
        // Every literal "time" in the resource becomes positional specifiers, so the resource text
        // must contain that exact word. The seconds are zero-padded to two digits.
        val simplifiedMessage = messageFromPojo.replace("time", "%1\$d:%2\$02d")

        // With 2 and 5 the placeholder renders as "2:05".
        return simplifiedMessage.format(minutes, seconds)
    }
}
