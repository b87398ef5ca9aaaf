/*
 * Maps lowercase status strings to enum constants so callers can turn a string into a typed
 * status.
 */
package com.evdano.mobile.pos.repository.chestny.models

enum class ChestnyStatus(val chestnyValue: String) {
    READY("ready"),
    INITIALIZATION("initialization"),
    NOT_CONFIGURED("not_configured"),
    SYNC_ERROR("sync_error"),
    FAILURE("failure"),
    UNKNOWN("");

    companion object {
        /**
         * fromString scans values() in order, and any string that no constant carries falls back
         * to UNKNOWN.
         */
        @Suppress("unused")
        @JvmStatic
        fun fromString(chestnyValue: String) = ChestnyStatus.values().firstOrNull { it.chestnyValue == chestnyValue } ?: UNKNOWN
    }
}
