/*
 * One-off events the view handles: closing the dialog or going back.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

sealed class SideEffect {
    data object Close : SideEffect()
    data object Back : SideEffect()
}
