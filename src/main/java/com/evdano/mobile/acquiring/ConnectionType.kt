/*
 * Maps a connection type string to its enum constant by exact, case-sensitive match, returning
 * UNKNOWN when none matches.
 */
package com.evdano.mobile.acquiring

enum class ConnectionType(val value: String) {
    NETWORK("network"),
    USB("usb"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }

    companion object {
        fun fromString(value: String): ConnectionType = values().find { it.toString() == value } ?: UNKNOWN
    }
}
