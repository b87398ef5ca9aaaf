/*
 * One-off outputs of the create-advance screen: show an error by string resource, clear it, or
 * navigate back or to payment choice.
 */
package com.evdano.mobile.pos.view.createadvance.data

import androidx.annotation.StringRes

sealed class SideEffect {

    sealed class UiCommand : SideEffect() {
        data class ErrorEvent(@StringRes val text: Int) : UiCommand()

        object ClearError : UiCommand()
    }

    sealed class Navigation : SideEffect() {
        object Back : Navigation()
        object ChoosePayment : Navigation()
    }
}
