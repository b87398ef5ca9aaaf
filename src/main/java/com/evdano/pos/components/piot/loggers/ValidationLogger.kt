/*
 * Suspending record of one HTTP exchange: method, URL, body, status and response.
 */
package com.evdano.pos.components.piot.loggers

interface ValidationLogger {
    suspend fun log(
        method: String,
        url: String,
        body: String,
        status: Int,
        response: String
    )
}
