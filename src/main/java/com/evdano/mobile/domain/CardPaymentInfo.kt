/*
 * Serializable value holding a card payment's codes, device type, transaction id, amount and card
 * number.
 */
package com.evdano.mobile.domain

import java.io.Serializable
import java.math.BigDecimal

data class CardPaymentInfo(
        var rpnCode: String?,
        var authCode: String?,
        var deviceType: String,
        var transactionId: String?,
        var amount: BigDecimal,
        var pan: String?,
) : Serializable
