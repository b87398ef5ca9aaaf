/*
 * Base for parsed codes whose identity is GTIN plus serial: equals and hashCode are final and
 * ignore tracking type, format and MRP, so withTrackingType copies compare equal to their source.
 */
package com.evdano.pos.components.trackingcodeparser

sealed class TrackingCode {

    companion object {}

    abstract val gtin: String
    abstract val serial: String
    abstract val dataSourceTrackingType: TrackingType?
    abstract val markingCodeFormat: Set<MarkingCodeFormat>?
    abstract val scannedMRP: String?

    abstract fun toDisplayString(): String

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingCode) return false

        val that = other
        return gtin == that.gtin &&
                serial == that.serial
    }

    final override fun hashCode(): Int {
        var result = gtin.hashCode()
        result = 31 * result + serial.hashCode()
        return result
    }

    /**
     * Implementations return a new code of their own type carrying the given tracking type.
     */
    abstract fun withTrackingType(type: TrackingType): TrackingCode
}
