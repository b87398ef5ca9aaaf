/*
 * Builds the tag map for a service operation from the base tags plus a subfunction tag, which
 * comes from the request's service operation type.
 */
package com.evdano.pos.components.sberacquiring.request.mappers

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.request.models.ServiceOperationInnerRequest

/**
 * Маппер запросов сервисных операций.
 */
class ServiceOperationRequestMapper(
    private val baseMapper: SberBaseRequestMapper
) {

    /**
     * Преобразует запрос сервисной операции в TLV.
     */
    fun toTLV(request: ServiceOperationInnerRequest): Map<ClientMessageTag, Any> {
        // Only the type's code is stored under SRV_SUBFUNCTION, not the type object itself. Unlike
        // the payment, refund and reversal mappers, no amount tag is added.
        return baseMapper.toTLV(request).plus(
            mapOf(
                ClientMessageTag.SRV_SUBFUNCTION to request.serviceOperationType.code
            )
        )
    }
}
