/*
 * Builds a ServiceOperationResponse from the receipt tag alone and ignores other tags.
 */
package com.evdano.pos.components.sberacquiring.response.mappers

import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import com.evdano.pos.components.sberacquiring.response.models.ServiceOperationResponse

class ServiceOperationResponseMapper {
    fun toResponse(tlv: Map<ServerMessageTag, Any>): ServiceOperationResponse {

        // Throws if the receipt is missing or not a String.
        val receipt: String = tlv[ServerMessageTag.RECEIPT] as String
        return ServiceOperationResponse(receipt)
    }
}
