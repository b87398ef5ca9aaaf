/*
 * One-off events for the bonuses screen, split into navigation requests and UI commands;
 * ErrorEvent carries its message as an Int.
 */
package com.evdano.mobile.pos.view.bonus.data

sealed class SideEffect {
    sealed class Navigation : SideEffect() {
        object NavigateToConfirmationFragment : Navigation()
        object Back : Navigation()
    }
    sealed class UiCommand : SideEffect() {
        data class ErrorEvent(val text: Int) : UiCommand()
    }
}
