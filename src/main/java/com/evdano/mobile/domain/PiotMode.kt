/*
 * Modes keyed by lowercase API strings.
 */
package com.evdano.mobile.domain

enum class PiotMode(val apiValue: String) {
    NONE("none"),
    ESP("esp");

    companion object {
        /**
         * Exact, case-sensitive match on apiValue; null when nothing matches.
         */
        fun safeValueOf(mode: String): PiotMode? {
            return entries.find {
                it.apiValue == mode
            }
        }
    }
}
