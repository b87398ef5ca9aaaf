package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

/** A card payment of an operation as the server keeps it; the terminal's codes are filled after the payment. */
class CardTransactionTO(
    var acquiringType: String,
    var amount: BigDecimal
) {
    var authCode: String? = null
    var pan: String? = null
    var rrnCode: String? = null
    var transactionId: String? = null
}
