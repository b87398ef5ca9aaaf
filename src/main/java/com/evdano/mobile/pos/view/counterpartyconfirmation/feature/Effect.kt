/*
 * Defines the closed set of effect values for counterparty confirmation: most are stateless
 * singleton objects, while a few data classes carry input text, error messages or initial data.
 * Because the hierarchy is sealed, an exhaustive when over Effect must handle every case.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.feature

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.State
import kotlin.time.Duration

sealed class Effect {

    object EmptyInput : Effect()

    object ShowKeyboard : Effect()

    object HideKeyboard : Effect()

    object NoEffect : Effect()

    object ConfirmationIgnored : Effect()

    object NavigateToChoosePayment : Effect()

    object ConfirmationSuccess : Effect()

    data class UpdateUserInput(val userInput: String) : Effect()

    object NavigateUp : Effect()

    /**
     * Error variants are nested so they can be matched as one group; only HttpError and
     * RequestCodeError carry a message.
     */
    sealed class ErrorEffect : Effect() {
        object NetworkError : ErrorEffect()
        data class HttpError(val message: String) : ErrorEffect()
        object UnknownError : ErrorEffect()
        data class RequestCodeError(val message: String) : ErrorEffect()
    }

    /**
     * bonusProgramMessage and hash are nullable, so consumers must handle their absence.
     */
    data class GotInitData(
        val creationData: NewCounterpartyCreationData,
        val repeatTimeout: Duration,
        val lastRequestCodeMoment: Long,
        val inputFieldState: State.InputFieldState,
        val bonusProgramMessage: String?,
        val hash: String?
    ) : Effect()

    object CodeIncorrect : Effect()

    object CounterDown : Effect()

    object UpdateCounter : Effect()
}
