/*
 * Immutable result of a reversal, with the same six fields as PaymentResponse.
 */
package com.evdano.pos.components.sberacquiring.response.models

data class ReversalResponse(
    val amount: Long,
    val rrn: Long,
    val receipt: String,
    val authorizationId: String,
    val invoiceNumber: Int,
    val pan: String,
)
