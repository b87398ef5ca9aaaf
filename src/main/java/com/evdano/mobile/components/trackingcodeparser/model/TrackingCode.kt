/*
 * Base for parsed codes; equality and hashing use only GTIN and serial, so codes differing only in
 * tracking type are equal, and withTrackingType returns a retyped copy.
 */
package com.evdano.mobile.components.trackingcodeparser.model

import java.io.Serializable

sealed class TrackingCode : Serializable {
    abstract val gtin: String
    abstract val serial: String
    abstract fun toDisplayString(): String
    abstract val dataSourceTrackingType: TrackingType?

    final override fun equals(other: Any?) = when {
        this === other -> true
        other !is TrackingCode -> false
        gtin != other.gtin -> false
        serial != other.serial -> false
        else -> true
    }

    final override fun hashCode(): Int = gtin.hashCode() * 31 + serial.hashCode()

    abstract fun withTrackingType(type: TrackingType): TrackingCode
}
