/*
 * Keeps the first destLength characters of longer strings and returns shorter ones unchanged.
 * destLength must not be negative.
 */
package com.evdano.mobile.components.common.formatters

object StringFormatter {
    fun cutString(source: String, destLength: Int): String {
        return if (source.length > destLength)
            source.substring(0, destLength)
        else
            source
    }
}
