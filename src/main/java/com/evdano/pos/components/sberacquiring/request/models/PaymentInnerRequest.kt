/*
 * Payment request model holding ECR number, ern and amount, with messageId always
 * MessageType.PAYMENT.
 */
package com.evdano.pos.components.sberacquiring.request.models

import com.evdano.pos.components.sberacquiring.data.MessageType

class PaymentInnerRequest(
    override val ecrNumber: String,
    override val ern: Int,
    val amount: Long
) : SberBaseInnerRequest {
    override val messageId = MessageType.PAYMENT
}
