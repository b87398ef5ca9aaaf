/*
 * One-off outputs for the screen: UI commands to run and navigation targets.
 */
package com.evdano.mobile.rate.ui.storerate.data

sealed class SideEffect {
    sealed class UiCommand: SideEffect() {
        object Rate: UiCommand()
    }
    sealed class Navigation: SideEffect() {
        object ToInnerRate: Navigation()
        object Back: Navigation()
    }
}
