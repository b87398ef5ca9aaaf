/*
 * One-off events for the screen: open a link, or close.
 */
package com.evdano.mobile.requireupdate.screen.mvi

sealed class SideEffect {
    data class OpenLink(val link: String) : SideEffect()
    data object Close : SideEffect()
}
