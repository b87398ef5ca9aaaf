/*
 * Shared contract for every inner request: message type, ECR number and ern.
 */
package com.evdano.pos.components.sberacquiring.request.models

import com.evdano.pos.components.sberacquiring.data.MessageType

interface SberBaseInnerRequest {
    val messageId: MessageType
    val ecrNumber: String
    val ern: Int
}
