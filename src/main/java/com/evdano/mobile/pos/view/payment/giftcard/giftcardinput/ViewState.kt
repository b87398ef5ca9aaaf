/*
 * Display-ready screen data, where each message is already a string or null when absent.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

data class ViewState(
    val giftCardNumber: String,
    val isProgressVisible: Boolean,
    val giftCardInputErrorMessage: String?,
    val warningHintMessage: String?,
    val alertDialogMessage: String?
)
