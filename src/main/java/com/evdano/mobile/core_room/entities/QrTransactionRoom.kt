/*
 * Holds one QR transaction; transactionId and acquiringType are required, while
 * externalOperationId and authCode may be null.
 */
package com.evdano.mobile.core_room.entities

class QrTransactionRoom(
    val transactionId: String,
    val externalOperationId: String?,
    val authCode: String?,
    val acquiringType: String
)
