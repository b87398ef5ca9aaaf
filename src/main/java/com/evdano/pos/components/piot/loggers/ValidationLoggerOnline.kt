/*
 * Non-suspending counterpart of ValidationLogger, which the factory hands to PiotOnlineClient.
 */
package com.evdano.pos.components.piot.loggers

interface ValidationLoggerOnline {
    fun log(
        method: String,
        url: String,
        body: String,
        status: Int,
        response: String
    )
}
