/*
 * Screen state for the view: a loading Initializing object, or Ready with display-ready flags and
 * preformatted text.
 */
package com.evdano.mobile.pos.view.confirmation.feature

sealed class BonusSpendConfirmationViewState {

    object Initializing : BonusSpendConfirmationViewState()

    data class Ready(
        val showError: Boolean,
        val userInput: String,
        val bonusProgramMessage: String?,
        val retryButtonEnabled: Boolean,
        val remainingTimeToResendCode: String,
    ) : BonusSpendConfirmationViewState()
}
