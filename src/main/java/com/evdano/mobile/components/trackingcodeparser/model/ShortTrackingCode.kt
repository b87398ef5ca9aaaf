/*
 * Holds a GTIN and serial and rebuilds text from them, choosing the format by tracking type: bare
 * concatenation, bracketed GS1 form, tagged raw form or empty.
 */
package com.evdano.mobile.components.trackingcodeparser.model

import com.evdano.mobile.components.trackingcodeparser.model.TrackingType.*
import com.evdano.mobile.components.trackingcodeparser.utils.SupportedAIs
import com.evdano.mobile.components.trackingcodeparser.utils.isShortTobaccoOrNicotine

data class ShortTrackingCode constructor(override val gtin: String,
                                         override val serial: String,
                                         override val dataSourceTrackingType: TrackingType? = null) : TrackingCode() {

    override fun toDisplayString(): String = when (dataSourceTrackingType) {
            OTP, TOBACCO -> "$gtin$serial"
            UNKNOWN, NOT_TRACKED -> ""
            // With no type, a 21-character value not starting with FNC1 or "01" (14-digit GTIN
            // plus 7-character serial) is shown bare; otherwise "(01)…(21)…".
            null -> when {
                "$gtin$serial".isShortTobaccoOrNicotine() -> "$gtin$serial"
                else -> "(${SupportedAIs.GTIN.tag})$gtin(${SupportedAIs.SERIAL.tag})$serial"
            }
            else -> "(${SupportedAIs.GTIN.tag})$gtin(${SupportedAIs.SERIAL.tag})$serial"

        }

    override fun withTrackingType(type: TrackingType) = copy(dataSourceTrackingType = type)

    fun restoreShortStringCode() = when (dataSourceTrackingType) {
        OTP, TOBACCO -> "$gtin$serial"  //drop 21, 01 TAGS
        // Unlike the display string, a missing type gives an empty string here instead of a
        // guessed format.
        NOT_TRACKED, UNKNOWN, null -> ""
        else -> "01${gtin}21$serial"
    }
}
