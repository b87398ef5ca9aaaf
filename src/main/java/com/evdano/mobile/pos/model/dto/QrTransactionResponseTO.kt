/*
 * Holds a QR transaction reply in which every field may be null.
 */
package com.evdano.mobile.pos.model.dto

data class QrTransactionResponseTO(
        val transactionId : String?,
        val externalOperationId : String?,
        val authCode : String?,
        val acquiringType : String?
)
