/*
 * Receives informational log text; the HTTP client factory writes here.
 */
package com.evdano.esp.loggers

interface DebugLogger {
    fun logInfo(message: String)
}
