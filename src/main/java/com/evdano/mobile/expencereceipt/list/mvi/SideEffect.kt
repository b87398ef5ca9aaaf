/*
 * One-off navigation events built from matching effects, each copying that effect's payload, such
 * as the position index or comment.
 */
package com.evdano.mobile.expencereceipt.list.mvi

sealed class SideEffect {
    data class OpenProcessing(val isFiscal: Boolean) : SideEffect()
    object CloseScreen : SideEffect()
    object OpenPositionCreator : SideEffect()
    data class OpenPositionEditor(val positionIndex: Int) : SideEffect()
    data class OpenComment(val currentComment: String) : SideEffect()
}
