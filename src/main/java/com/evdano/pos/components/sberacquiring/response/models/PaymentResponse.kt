/*
 * Immutable result of a payment: amount, pan, receipt text, authorizationId, rrn and
 * invoiceNumber.
 */
package com.evdano.pos.components.sberacquiring.response.models

data class PaymentResponse(
    val amount: Long,
    val pan: String,
    val receipt: String,
    val authorizationId: String,
    val rrn: Long,
    val invoiceNumber: Int,
)
