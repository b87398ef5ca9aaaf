/*
 * Lists the closed set of outcomes a consumer can react to. Outcomes without data are singleton
 * objects and those carrying values are data classes, and the sealed hierarchy lets a `when` over
 * Effect be exhaustive.
 */
package com.evdano.mobile.pos.view.confirmation.feature

import com.evdano.mobile.pos.view.confirmation.data.State
import kotlin.time.Duration

sealed class Effect {
    object ShowKeyboard : Effect()
    object UpdateCounter : Effect()
    object CounterDown : Effect()
    object CodeIncorrect : Effect()
    object NavigateUp : Effect()
    object ConfirmationSuccess : Effect()
    object NoEffect : Effect()
    data class UpdateUserInput(val userInput: String) : Effect()
    data class SmsCodeRequested(
        val repeatTimeout: Duration,
        val lastRequestCodeMoment: Long,
        val inputFieldState: State.InputFieldState,
        val bonusProgramMessage: String?,
        val hash: String?
    ) : Effect()

    /**
     * Nesting the errors lets a handler catch all three with one ErrorEffect branch.
     */
    sealed class ErrorEffect : Effect() {
        object NetworkError : ErrorEffect()
        object UnknownError : ErrorEffect()
        data class HttpError(val message: String?) : ErrorEffect()
    }
}
