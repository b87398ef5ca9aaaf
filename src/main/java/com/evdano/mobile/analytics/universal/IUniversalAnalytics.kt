/*
 * Analytics entry point: callers hand events to track, and sync kinds report themselves as
 * lowercase labels.
 */
package com.evdano.mobile.analytics.universal

interface IUniversalAnalytics {

    fun track(event: UniversalAnalyticsEvent)

    enum class SyncType(private val str: String) {
        AUTH("auth"),
        MANUAL("manual"),
        FAST("fast");

        // Returns the lowercase label, so FAST prints as "fast" rather than the enum name.
        override fun toString(): String {
            return str
        }
    }

    companion object {
        private const val SUB_TYPE_AUTH = "auth"
        private const val SUB_TYPE_MANUAL = "manual"
        private const val SUB_TYPE_FAST = "fast"
    }
}
