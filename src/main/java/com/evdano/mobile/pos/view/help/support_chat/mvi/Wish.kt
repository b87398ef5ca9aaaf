/*
 * User intents the support chat accepts: going back, page load finished, and retry.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

sealed class Wish {
    object Back : Wish()
    object LoadingIsFinished : Wish()
    object Retry : Wish()
}
