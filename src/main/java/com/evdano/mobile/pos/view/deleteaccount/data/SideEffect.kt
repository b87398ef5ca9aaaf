/*
 * One-shot outputs of the feature: a back-navigation event and a UI command branch that has no
 * cases.
 */
package com.evdano.mobile.pos.view.deleteaccount.data

sealed class SideEffect {

    sealed class Navigation : SideEffect() {
        object Back : Navigation()
    }

    sealed class UiCommand : SideEffect()
}
