/*
 * Module states keyed by the raw strings the offline module reports. fromString finds the matching
 * entry by value and falls back to UNKNOWN.
 */
package com.evdano.pos.components.piot.models

enum class PiotOfflineModuleStatus(val offlineModuleValue: String) {
    READY("ready"),
    INITIALIZATION("initialization"),
    NOT_CONFIGURED("not_configured"),
    SYNC_ERROR("sync_error"),
    FAILURE("failure"),
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun fromString(offlineModuleValue: String): PiotOfflineModuleStatus {
            // The match is exact and case-sensitive, so "Ready" resolves to UNKNOWN.
            val status = entries.find { it.offlineModuleValue == offlineModuleValue }
            return status ?: UNKNOWN
        }
    }
}
