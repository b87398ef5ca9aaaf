/*
 * Holds a returned verification code, with an optional repeat time and an optional cashier
 * message.
 */
package com.evdano.mobile.pos.model.dto

data class RequestVerificationCodeResponseTO(val verificationCode: String,
                                             val timeForRepeat: Int?,
                                             val messageForCashier: String?)
