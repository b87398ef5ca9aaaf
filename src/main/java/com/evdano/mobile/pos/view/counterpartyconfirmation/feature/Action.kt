/*
 * Lists the actions the confirmation feature runs: user-driven steps, the timer and save steps,
 * and navigation and keyboard requests.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.feature

sealed class Action {
    object CountDown : Action()
    object VerifyCode : Action()
    object SetIgnored : Action()
    object SaveCounterparty : Action()
    object RequestCode : Action()
    data class UpdateUserInput(val userInput: String) : Action()

    object NavigateUp : Action()
    object ShowKeyboard : Action()
}
