/*
 * Receives free-text diagnostic messages from the components it is passed to.
 */
package com.evdano.pos.components.piot.loggers

interface DebugLogger {
    fun logInfo(message: String)
}
