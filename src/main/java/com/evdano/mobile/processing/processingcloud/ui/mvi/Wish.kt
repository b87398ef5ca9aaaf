/*
 * User intents: going back, proceeding without waiting, and acting on an error.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

sealed class Wish {
    object Back : Wish()
    object ProceedWithoutWaiting : Wish()
    object ErrorAction : Wish()
}
