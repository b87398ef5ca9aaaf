/*
 * Produces the three tags that every request shares: message id, ECR number and ERN. The
 * operation-specific mappers extend this map.
 */
package com.evdano.pos.components.sberacquiring.request.mappers

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.request.models.SberBaseInnerRequest

/**
 * Базовый маппер запроса.
 */
class SberBaseRequestMapper {

    /**
     * Преобразует базовую часть запроса в TLV.
     */
    fun toTLV(request: SberBaseInnerRequest): Map<ClientMessageTag, Any> {
        // The message id is unwrapped from its holder, so the raw messageId value is stored under
        // MESSAGE_ID.
        return mapOf(
            ClientMessageTag.MESSAGE_ID to request.messageId.messageId,
            ClientMessageTag.ECR_NUMBER to request.ecrNumber,
            ClientMessageTag.ERN to request.ern
        )
    }
}
