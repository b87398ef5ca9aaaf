/*
 * Holds a created QR payment's id, acquiring type and QR URL.
 */
package com.evdano.mobile.pos.model.domain

data class QrPaymentCreationResponse(
        val paymentId: String,
        val acquiringType: String,
        val qrUrl: String
)
