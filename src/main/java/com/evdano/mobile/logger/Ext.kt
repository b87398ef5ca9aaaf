/*
 * Debug-log extension that passes the receiver's compile-time class, the message and the throwable
 * to Logger.pd.
 */
package com.evdano.mobile.logger

/**
 * Дебаг логи
 */
inline fun <reified T> T.dprint(message: String, tr: Throwable? = null) {
    Logger.pd(T::class, message, tr)
}
