/*
 * Three events the actor turns into effects: leave, page loaded, retry.
 */
package com.evdano.mobile.help.support_chat.mvi

@Suppress("MagicNumber")
sealed class Wish {
    object Back : Wish()
    object LoadingIsFinished : Wish()
    object Retry : Wish()
}
