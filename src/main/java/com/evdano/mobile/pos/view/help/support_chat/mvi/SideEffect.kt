/*
 * Lists the one-off actions for the support chat screen: going back, or running a JavaScript
 * string.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

sealed class SideEffect {
    object Back : SideEffect()
    class ExecuteJavaScript(val script: String) : SideEffect()
}
