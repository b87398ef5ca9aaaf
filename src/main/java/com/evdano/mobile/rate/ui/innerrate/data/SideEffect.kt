/*
 * One-off outputs of the feature: a success message resource id, or a navigation request.
 */
package com.evdano.mobile.rate.ui.innerrate.data

sealed class SideEffect {
    sealed class UiCommand : SideEffect() {
        data class SuccessEvent(val text: Int) : UiCommand()
    }

    sealed class Navigation : SideEffect() {
        object Finish : Navigation()
        object Back : Navigation()
    }
}
