/*
 * QR payment cancellation data; amount is an integer BigInteger, and both external identifiers may
 * be null.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigInteger

data class CancelQrPaymentTO(
    val acquiringType: String,
    val paymentId: String,
    val amount: BigInteger,
    val externalOperationId: String?,
    val externalAuthCode: String?,
)
