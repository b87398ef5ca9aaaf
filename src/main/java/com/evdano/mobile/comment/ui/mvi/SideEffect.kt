/*
 * One-shot events published to the screen: going back, or closing with the trimmed comment.
 */
package com.evdano.mobile.comment.ui.mvi

sealed class SideEffect {
    object Back : SideEffect()
    data class CloseWishResult(val comment: String): SideEffect()
}
