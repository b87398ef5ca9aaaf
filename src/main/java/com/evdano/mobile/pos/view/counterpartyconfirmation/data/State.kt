/*
 * Screen state: Initializing holds only the creation data and input field, while Ready adds
 * code-request timing, the bonus message, the code hash and a retry flag.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.data

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData

import kotlin.time.Duration

/**
 * Open properties let each subclass override both fields through its constructor.
 */
sealed class State(open val creationData: NewCounterpartyCreationData, open val inputFieldState: InputFieldState) {

    data class Initializing(
        override val creationData: NewCounterpartyCreationData,
        override val inputFieldState: InputFieldState = InputFieldState.DEFAULT,
    ) : State(creationData, inputFieldState)

    data class Ready(
        override val inputFieldState: InputFieldState,
        override val creationData: NewCounterpartyCreationData,
        val lastCodeRequestMoment: Long,
        val repeatTimeout: Duration,
        val bonusProgramMessage: String?,
        val confirmationCodeHash: String?,
        val isRetryEnabled: Boolean,
        val durationToEnd: Duration,
    ) : State(creationData, inputFieldState)

    data class InputFieldState(val text: String, val showError: Boolean, val errorResId: Int? = null) {
        companion object {
            /**
             * Uses -1 rather than the constructor's null default for errorResId.
             */
            val DEFAULT = InputFieldState("", false, -1)
        }
    }
}
