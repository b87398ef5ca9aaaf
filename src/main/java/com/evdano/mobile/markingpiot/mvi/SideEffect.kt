/*
 * One-shot UI events: go back, or copy text to the clipboard.
 */
package com.evdano.mobile.markingpiot.mvi

sealed class SideEffect {
    object Back : SideEffect()
    data class CopyToClipboard(val text: String): SideEffect()
}
