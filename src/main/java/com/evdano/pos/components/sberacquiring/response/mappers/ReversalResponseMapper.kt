/*
 * Builds a ReversalResponse from a parsed tag map, reading the same six tags as the payment
 * mapper.
 */
package com.evdano.pos.components.sberacquiring.response.mappers

import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import com.evdano.pos.components.sberacquiring.response.models.ReversalResponse

class ReversalResponseMapper {
    fun toResponse(tlv: Map<ServerMessageTag, Any>): ReversalResponse {

        val amount: Long = tlv[ServerMessageTag.TRANSACTION_AMOUNT] as Long
        val rrn: Long = tlv[ServerMessageTag.RRN] as Long
        val receipt: String = tlv[ServerMessageTag.RECEIPT] as String
        val authorizationId: String = tlv[ServerMessageTag.AUTHORIZATION_ID] as String
        val invoiceNumber: Int = tlv[ServerMessageTag.INVOICE_NUMBER] as Int
        val pan: String = tlv[ServerMessageTag.PAN] as String

        // Arguments follow ReversalResponse's positional order, which puts rrn second, unlike
        // PaymentResponse; a missing or mistyped tag has already thrown above.
        return ReversalResponse(amount, rrn, receipt, authorizationId, invoiceNumber, pan)
    }
}
