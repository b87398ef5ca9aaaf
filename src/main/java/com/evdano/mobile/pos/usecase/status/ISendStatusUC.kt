package com.evdano.mobile.pos.usecase.status

/**
 * Sends the current POS state to the remote API.
 */
interface ISendStatusUC {
    suspend fun execute()
}
