/*
 * Holds the payment id, acquiring type and QR URL returned when a QR payment is created.
 */
package com.evdano.mobile.paymentqr.data.model

data class QrPaymentCreationResponse(
    val paymentId: String,
    val acquiringType: String,
    val qrUrl: String
)
