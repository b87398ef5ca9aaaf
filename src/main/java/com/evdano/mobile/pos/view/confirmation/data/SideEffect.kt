/*
 * One-off outputs, split into on-screen commands (show the keyboard, show an error) and navigation
 * requests.
 */
package com.evdano.mobile.pos.view.confirmation.data

sealed class SideEffect {
    sealed class UiCommand : SideEffect() {
        object ShowKeyboardEvent : UiCommand()
        data class ErrorEvent(val text: Int) : UiCommand()
    }

    sealed class Navigation : SideEffect() {
        object Back : Navigation()
        object NavigateToChoosePayment : Navigation()
    }
}
