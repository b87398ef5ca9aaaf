/*
 * Holds a QR transaction whose id and acquiring type are required.
 */
package com.evdano.mobile.pos.model.dto

data class QrTransactionTO(
        val transactionId : String,
        val externalOperationId : String?,
        val authCode : String?,
        val acquiringType : String
)
