/*
 * Lists the user intents this flow accepts: going back, or triggering the error's action.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

sealed class Wish {
    object Back : Wish()
    object ErrorAction : Wish()
}
