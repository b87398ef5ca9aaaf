/*
 * Mutable holder for QR payment details; every field is a nullable var, so each can be filled in
 * separately.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class QrPaymentInfo (
    var transactionId: String?,
    // QR Operation
    var externalOperationId: String?,
    var authCode: String?,
    var acquiringType: String?,

    var amount: BigDecimal?
)
