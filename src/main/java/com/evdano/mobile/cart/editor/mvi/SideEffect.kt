/*
 * One-shot events for the editor screen: close it or show a save error.
 */
package com.evdano.mobile.cart.editor.mvi

sealed class SideEffect {
    data class PositionSaveError(val reason: PositionSaveErrorReason) : SideEffect()

    data object Close : SideEffect()
}
