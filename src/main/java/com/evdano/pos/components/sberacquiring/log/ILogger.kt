/*
 * Logging contract with error, debug and info levels, implemented by Logger.
 */
package com.evdano.pos.components.sberacquiring.log

/**
 * Логгер.
 */
interface ILogger {
    fun e(message: String, throwable: Throwable?)
    fun d(message: String)
    fun i(message: String)
}
