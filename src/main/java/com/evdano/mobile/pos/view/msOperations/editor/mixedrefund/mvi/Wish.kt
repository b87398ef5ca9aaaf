/*
 * User intents: raw cash or card text as typed, confirm, and go back.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

sealed class Wish {
    data class InputCash(val cash: String) : Wish()
    data class InputCard(val card: String) : Wish()
    object Done : Wish()
    object Back : Wish()
}
