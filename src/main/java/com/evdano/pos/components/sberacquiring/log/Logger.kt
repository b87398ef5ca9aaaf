/*
 * Forwards messages to logError, logDebug and logInfo under a fixed tag, dropping debug messages
 * unless isDebug was set at construction.
 */
package com.evdano.pos.components.sberacquiring.log

/**
 * Логгер.
 */
class Logger(
    private val tag: String,
    private val isDebug: Boolean
) : ILogger {

    override fun e(message: String, throwable: Throwable?) {
        logError(tag, message, throwable)
    }

    override fun d(message: String) {
        if (isDebug) {
            logDebug(tag, message)
        }
    }

    override fun i(message: String) {
        logInfo(tag, message)
    }
}
