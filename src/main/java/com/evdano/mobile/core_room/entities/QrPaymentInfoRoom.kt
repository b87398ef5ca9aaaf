/*
 * Holds a QR payment's details in a data class, so equality compares field values; every field is
 * nullable.
 */
package com.evdano.mobile.core_room.entities

import java.math.BigDecimal

data class QrPaymentInfoRoom(
    val transactionId: String?,
    val externalOperationId: String?,
    val authCode: String?,
    val acquiringType: String?,
    val amount: BigDecimal?
)
