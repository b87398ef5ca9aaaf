/*
 * Screen state. Initializing carries only the input field, while Ready adds retry timing, an
 * optional message and code hash, and whether retry is enabled.
 */
package com.evdano.mobile.pos.view.confirmation.data

import kotlin.time.Duration

sealed class State {
    data class Initializing(val inputFieldState: InputFieldState = InputFieldState.DEFAULT) : State()
    data class Ready(
        val repeatTimeout: Duration,
        val lastCodeRequestMoment: Long,
        val inputFieldState: InputFieldState,
        val bonusProgramMessage: String?,
        val confirmationCodeHash: String?,
        val isRetryEnabled: Boolean,
        val durationToEnd: Duration
    ) : State()

    data class InputFieldState(val text: String, val showError: Boolean) {
        companion object {
            /**
             * Empty text with no error, used when Initializing is built without arguments.
             */
            val DEFAULT = InputFieldState("", false)
        }
    }
}
