/*
 * Builds a PaymentResponse from a parsed tag map by casting six tagged values.
 */
package com.evdano.pos.components.sberacquiring.response.mappers

import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import com.evdano.pos.components.sberacquiring.response.models.PaymentResponse

class PaymentResponseMapper {
    fun toResponse(tlv: Map<ServerMessageTag, Any>): PaymentResponse {

        // Each cast throws if the tag is missing (null cast to a non-null type) or holds another
        // type, so all six tags must be present with exactly these types.
        val amount: Long = tlv[ServerMessageTag.TRANSACTION_AMOUNT] as Long
        val pan: String = tlv[ServerMessageTag.PAN] as String
        val receipt: String = tlv[ServerMessageTag.RECEIPT] as String
        val authorizationId: String = tlv[ServerMessageTag.AUTHORIZATION_ID] as String
        val rrn: Long = tlv[ServerMessageTag.RRN] as Long
        val invoiceNumber: Int = tlv[ServerMessageTag.INVOICE_NUMBER] as Int

        return PaymentResponse(amount, pan, receipt, authorizationId, rrn, invoiceNumber)
    }
}
