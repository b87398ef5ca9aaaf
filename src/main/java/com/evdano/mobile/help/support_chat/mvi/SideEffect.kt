package com.evdano.mobile.help.support_chat.mvi

/**
 * One-off events kept out of State: running a JavaScript string, or going back.
 */
sealed class SideEffect {
    class ExecuteJavaScript(val script: String) : SideEffect()
    object Back : SideEffect()
}
