/*
 * Turns a navigation side effect into the matching coordinator call. It hides the soft keyboard
 * first so it does not stay open over the next screen.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.view.cheque.editor.data.SideEffect
import com.evdano.mobile.posui.ext.hideKeyboard

internal suspend fun PositionEditorFragment.handleNavigation(navigation: SideEffect.Navigation) {
    // The safe call skips hiding when the fragment has no view at the moment.
    view?.hideKeyboard()
    when (navigation) {
        is SideEffect.Navigation.Back -> coordinator.closeScreen()
        is SideEffect.Navigation.BackAfterDelete -> coordinator.closeScreenAfterDelete()
        is SideEffect.Navigation.OpenScanner -> {
            // The scanner opens with the assortment id and mode carried by the side effect.
            coordinator.openScanner(navigation.assortmentId, navigation.mode)
        }
        is SideEffect.Navigation.OpenCodeList -> coordinator.openCodeList()
    }
}
