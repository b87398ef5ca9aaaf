/*
 * Defines the user intents of the confirmation screen that the actor turns into effects.
 */
package com.evdano.mobile.pos.view.confirmation.feature

sealed class Action {
    object NavigateUp : Action()
    object RequestCode : Action()
    data class UpdateUserInput(val userInput: String) : Action()
    object VerifyCode : Action()
    object ShowKeyboard : Action()
    object CountDown : Action()
}
