/*
 * Builds the tag map for a refund from the base tags and the amount, adding the invoice number,
 * authorization id and RRN only when each is non-null.
 */
package com.evdano.pos.components.sberacquiring.request.mappers

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.request.models.RefundInnerRequest

/**
 * Маппер запросов на возврат.
 */
class RefundRequestMapper(
    private val baseMapper: SberBaseRequestMapper
) {

    /**
     * Преобразует запрос на возврат в TLV.
     */
    fun toTLV(request: RefundInnerRequest): Map<ClientMessageTag, Any> {
        // The base map is copied into a mutable map so the optional tags can be set in place. A
        // null optional field leaves its tag out entirely instead of storing a null value.
        return baseMapper.toTLV(request).toMutableMap().apply {
            set(ClientMessageTag.TRANSACTION_AMOUNT, request.amount)

            request.invoiceNumber?.let { invoiceNumber ->
                set(ClientMessageTag.INVOICE_NUMBER, invoiceNumber)
            }

            request.authorizationId?.let { authorizationId ->
                set(ClientMessageTag.AUTHORIZATION_ID, authorizationId)
            }

            request.rrn?.let { rrn ->
                set(ClientMessageTag.RRN, rrn)
            }
        }
    }
}
