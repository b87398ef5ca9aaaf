/*
 * Defines a single request-reply exchange with the terminal; callers that leave out timeoutMillis
 * wait up to three minutes (180 000 ms).
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.data.ServerMessageTag

interface IExecuteOperationUC {
    @Throws
    suspend fun execute(
        tlv: Map<ClientMessageTag, Any>,
        timeoutMillis: Long = TIMEOUT_3_MINUTES_MILLIS
    ): Map<ServerMessageTag, Any>?

    companion object {
        const val TIMEOUT_1_MINUTES_MILLIS = 60_000L
        const val TIMEOUT_3_MINUTES_MILLIS = 180_000L
    }
}
