/*
 * One-off effects rather than held state: navigation targets, keyboard toggles and errors, each
 * error flagged for whether a retry is needed and whether the cause is network.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.data

sealed class SideEffect {
    sealed class Navigation : SideEffect() {
        object Back : Navigation()
        object ChoosePayment : Navigation()
    }

    sealed class UiCommand : SideEffect() {
        object ShowKeyboardEvent : UiCommand()
        object HideKeyboardEvent : UiCommand()
        data class ErrorEvent(val message: String, val needRetry: Boolean, val isNetwork: Boolean) : UiCommand()
    }
}
