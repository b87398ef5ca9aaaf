/*
 * User intents: request, enter or verify the code, save without confirming, or go back.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.data

sealed class Wish {
    object RequestCode : Wish()
    data class UpdateUserInput(val input: String) : Wish()
    object VerifyCode : Wish()
    object IgnoreConfirmationAndSave : Wish()
    object Back : Wish()
}
