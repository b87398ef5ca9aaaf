/*
 * Reversal data without ecrNumber or ern; only amount is required.
 */
package com.evdano.pos.components.sberacquiring.request.models

data class ReversalRequest(
    val amount: Long,
    val invoiceNumber: Int? = null,
    val authorizationId: String? = null,
    val rrn: Long? = null
)
