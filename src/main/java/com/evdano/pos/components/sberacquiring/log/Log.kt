/*
 * Thin wrappers that pass a tag and message, and for errors an optional throwable, to Android's
 * Log.
 */
package com.evdano.pos.components.sberacquiring.log

import android.util.Log

internal fun logError(tag: String, message: String, throwable: Throwable?) {
    Log.e(tag, message, throwable)
}

internal fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

internal fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}
