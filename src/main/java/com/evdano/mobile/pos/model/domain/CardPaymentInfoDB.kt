/*
 * Holds the details of one card payment; each field defaults to an empty string or a zero amount.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

data class CardPaymentInfoDB (
        val rpnCode: String = "",
        val authCode: String = "",
        val deviceType: String = "",
        val transactionId: String = "",
        val amount: BigDecimal = BigDecimal.ZERO,
        val pan: String = ""
) {
}
