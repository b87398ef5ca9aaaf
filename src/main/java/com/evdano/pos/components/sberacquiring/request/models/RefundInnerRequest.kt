/*
 * Refund request model with amount and nullable invoice number, authorization id and rrn;
 * messageId is always MessageType.REFUND.
 */
package com.evdano.pos.components.sberacquiring.request.models

import com.evdano.pos.components.sberacquiring.data.MessageType

class RefundInnerRequest(
    override val ecrNumber: String,
    override val ern: Int,
    val amount: Long,
    val invoiceNumber: Int?,
    val authorizationId: String?,
    val rrn: Long?
) : SberBaseInnerRequest {
    override val messageId = MessageType.REFUND
}
