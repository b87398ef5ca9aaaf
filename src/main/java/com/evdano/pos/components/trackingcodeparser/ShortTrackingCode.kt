/*
 * Holds a short code split into GTIN and serial and rebuilds it as text in two forms, a display
 * string and a restored raw string. Both branch first on dataSourceTrackingType, then, for
 * tobacco-like types, on which MarkingCodeFormat group the format set fully contains.
 */
package com.evdano.pos.components.trackingcodeparser

import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat.Companion.tobaccoGroupPack
import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat.Companion.tobaccoSinglePackType1
import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat.Companion.tobaccoSinglePackType2
import com.evdano.pos.components.trackingcodeparser.TrackingType.NICOTINE_CONTAINING
import com.evdano.pos.components.trackingcodeparser.TrackingType.NOT_TRACKED
import com.evdano.pos.components.trackingcodeparser.TrackingType.OTP
import com.evdano.pos.components.trackingcodeparser.TrackingType.TOBACCO
import com.evdano.pos.components.trackingcodeparser.TrackingType.UNKNOWN
import com.evdano.pos.components.trackingcodeparser.TrackingType.UZ_TOBACCO

data class ShortTrackingCode(
    override val gtin: String,
    override val serial: String,
    override val dataSourceTrackingType: TrackingType? = null,
    override val markingCodeFormat: Set<MarkingCodeFormat>? = null,
    override val scannedMRP: String? = null
) : TrackingCode() {

    /**
     * With no tracking type, a code that isShortTobaccoOrNicotine accepts stays untagged; any
     * other code is shown as (01)gtin(21)serial.
     */
    override fun toDisplayString(): String {
        return when (dataSourceTrackingType) {
            null -> {
                val code = "$gtin$serial"
                if (code.isShortTobaccoOrNicotine()) {
                    code
                } else {
                    "(${SupportedAIs.GTIN.tag})$gtin(${SupportedAIs.SERIAL.tag})$serial"
                }
            }
            NICOTINE_CONTAINING, TOBACCO, OTP, UZ_TOBACCO -> {
                toDisplayStringTobacco()
            }
            // Untracked or unknown codes display as an empty string.
            NOT_TRACKED, UNKNOWN -> {
                ""
            }
            else -> {
                "(${SupportedAIs.GTIN.tag})$gtin(${SupportedAIs.SERIAL.tag})$serial"
            }
        }
    }

    /**
     * Checks run in order, so a set covering several groups takes the first match, and a set
     * matching none yields an empty string.
     */
    private fun toDisplayStringTobacco(): String {
        return when {
            markingCodeFormat?.containsAll(tobaccoSinglePackType1) == true -> {
                "$gtin$serial$scannedMRP"
            }
            // Tags are written without brackets, so gtin 123 and serial ABC give 0112321ABC.
            markingCodeFormat?.containsAll(tobaccoSinglePackType2) == true -> {
                "01$gtin${"21" + serial}"
            }
            markingCodeFormat?.containsAll(tobaccoGroupPack) == true -> {
                "01$gtin${"21" + serial}${"8005" + scannedMRP}"
            }
            else -> ""
        }
    }

    /**
     * Unlike toDisplayString, a null tracking type yields an empty string here instead of a tagged
     * code.
     */
    fun restoreShortStringCode(): String {
        return when (dataSourceTrackingType) {
            null, NOT_TRACKED, UNKNOWN -> {
                ""
            }
            NICOTINE_CONTAINING, TOBACCO, OTP, UZ_TOBACCO -> {
                restoreTobaccoShortStringCode()
            }
            else -> {
                "01$gtin" + "21" + serial
            }
        }
    }

    private fun restoreTobaccoShortStringCode(): String {
        return when {
            markingCodeFormat?.containsAll(tobaccoSinglePackType1) == true -> {
                "$gtin$serial$scannedMRP"
            }
            markingCodeFormat?.containsAll(tobaccoSinglePackType2) == true -> {
                "01$gtin" + "21" + serial
            }
            markingCodeFormat?.containsAll(tobaccoGroupPack) == true -> {
                "01$gtin" + "21" + serial + "\u001D8005$scannedMRP"
            }
            else -> ""
        }
    }

    /**
     * Returns a copy with only the tracking type replaced, keeping the format set and MRP.
     */
    override fun withTrackingType(type: TrackingType): ShortTrackingCode {
        return copy(dataSourceTrackingType = type)
    }
}
