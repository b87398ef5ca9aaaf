/*
 * Defines the one-shot UI events the view model publishes: restart the app or navigate up.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

sealed class SideEffect {
    object RestartApp : SideEffect()
    object NavigateUp : SideEffect()
}
