/*
 * One-shot events the UI consumes, currently only back navigation.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

sealed class SideEffect {
    data object Back : SideEffect()
}
