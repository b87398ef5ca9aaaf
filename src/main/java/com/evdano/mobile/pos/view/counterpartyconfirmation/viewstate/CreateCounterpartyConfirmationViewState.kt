/*
 * Screen states for counterparty confirmation: Initializing, then Ready carrying input text, an
 * optional error resource, bonus message, formatted resend countdown and whether retry is enabled.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate

import androidx.annotation.StringRes

sealed class CreateCounterpartyConfirmationViewState {
    object Initializing : CreateCounterpartyConfirmationViewState()
    data class Ready(
        val showError: Boolean,
        @StringRes val errorResId: Int?,
        val userInput: String,
        val bonusProgramMessage: String?,
        val remainingTimeToResendCode: String,
        val retryButtonEnabled: Boolean,
    ) : CreateCounterpartyConfirmationViewState()
}
