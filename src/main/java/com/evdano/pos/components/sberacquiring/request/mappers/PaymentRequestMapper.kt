/*
 * Builds the tag map for a payment request: the message id, ECR number and ERN from
 * SberBaseRequestMapper, plus the transaction amount.
 */
package com.evdano.pos.components.sberacquiring.request.mappers

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.request.models.PaymentInnerRequest

/**
 * Маппер запросов на проведение платежа.
 */
class PaymentRequestMapper(
    private val baseMapper: SberBaseRequestMapper
) {

    /**
     * Преобразует запрос на платеж в TLV.
     */
    fun toTLV(request: PaymentInnerRequest): Map<ClientMessageTag, Any> {
        // plus returns a new map and leaves the base mapper's result unchanged; the payment map
        // has four entries.
        return baseMapper.toTLV(request).plus(
            mapOf(
                ClientMessageTag.TRANSACTION_AMOUNT to request.amount
            )
        )
    }
}
