/*
 * User intents: edit the code input, verify it, request a new code, or go back.
 */
package com.evdano.mobile.pos.view.confirmation.data

sealed class Wish {
    data class UpdateUserInput(val input: String) : Wish()
    object VerifyCode : Wish()
    object RequestNewCode : Wish()
    object Back : Wish()
}
