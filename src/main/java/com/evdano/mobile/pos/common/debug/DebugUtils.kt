/*
 * Writes a string to the Android debug log in chunks of at most 3000 characters, recursing on the
 * remainder.
 */
package com.evdano.mobile.pos.common.debug

import android.util.Log

class DebugUtils {
    companion object {
        fun longLog(tag: String?, str: String) {
            // A 7000-character string logs as 3000, 3000, then 1000 characters, and a null tag
            // falls back to a fixed default.
            if (str.length > 3000) {
                Log.d(tag ?: "debugUtils_long_log", str.substring(0, 3000))
                longLog(tag ?: "debugUtils_long_log", str.substring(3000))
            } else {
                Log.d(tag ?: "debugUtils_long_log", str)
            }
        }
    }
}
