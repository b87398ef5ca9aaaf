/*
 * Builds the tag map for a reversal with the same tags as a refund: the base fields, the amount,
 * and the invoice number, authorization id and RRN when they are present.
 */
package com.evdano.pos.components.sberacquiring.request.mappers

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.request.models.ReversalInnerRequest

/**
 * Маппер запросов на отмену платежа.
 */
class ReversalRequestMapper(
    private val baseMapper: SberBaseRequestMapper
) {

    /**
     * Преобразует запрос на отмену платежа в TLV.
     */
    fun toTLV(request: ReversalInnerRequest): Map<ClientMessageTag, Any> {
        // The extra tags are collected in their own mutable map and merged with plus into a new
        // map, and absent fields are never added. For example, with only rrn set, the result holds
        // five entries: the three base tags, the amount and the RRN.
        return baseMapper.toTLV(request).plus(
            mutableMapOf<ClientMessageTag, Any>(
                ClientMessageTag.TRANSACTION_AMOUNT to request.amount
            ).apply {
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
        )
    }
}
