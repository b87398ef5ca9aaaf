/*
 * Holds a fully parsed tracking code with its optional extra fields and the set of types it could
 * belong to. Once dataSourceTrackingType is set through withTrackingType, that type selects how
 * the code is rebuilt into its raw scan form and how it is formatted for display. toShort reduces
 * the code to GTIN, serial and type.
 */
package com.evdano.mobile.components.trackingcodeparser.model

import com.evdano.mobile.components.trackingcodeparser.model.TrackingType.*
import com.evdano.mobile.components.trackingcodeparser.utils.SupportedAIs

data class FullTrackingCode(
    override val gtin: String,
    override val serial: String,
    val possibleTrackingTypes: Set<TrackingType>,
    val scannedMRP: String? = null,
    val validationKeyId: String? = null,
    val validationKey: String? = null,
    val weight: String? = null,
    val shelfLifeDateString: String? = null,
    override val dataSourceTrackingType: TrackingType? = null
) : TrackingCode() {

    /**
     * Drops MRP, keys, weight, shelf life and the possible types, keeping only the type already
     * chosen.
     */
    fun toShort(): ShortTrackingCode = ShortTrackingCode(
        gtin,
        serial,
        dataSourceTrackingType
    )

    fun restoreFullStringCode(): String = when (dataSourceTrackingType) {
        null, NOT_TRACKED, UNKNOWN -> ""
        OTP, TOBACCO -> gtin + serial + (scannedMRP ?: "") + validationKey
        SHOES, LP_CLOTHES, LP_LINENS, ELECTRONICS, PERFUMERY, TIRES -> "01${gtin}21${serial}\u001d91${validationKeyId}\u001d92${validationKey}"
        WATER, MILK -> "01${gtin}21${serial}\u001d93${validationKey}"
        SANITIZER, FOOD_SUPPLEMENT -> {
            if (validationKeyId == null) "01${gtin}21${serial}\u001d93${validationKey}"
            else "01${gtin}21${serial}\u001d91${validationKeyId}\u001d92${validationKey}"
        }
        NICOTINE_CONTAINING -> {
            // A 4-char MRP means the positional tobacco-style layout. Any other MRP is written as
            // AI 8005 followed by the 93 key.
            if (scannedMRP != null && scannedMRP.length == 4 ) {
                gtin + serial + scannedMRP + validationKey
            } else {
                "01${gtin}21${serial}\u001d8005${scannedMRP}\u001d93${validationKey}"
            }
        }
    }

    /**
     * Преобразует необработанную строку кода маркировки для отобажения
     */
    override fun toDisplayString(): String {
        val gtinTag = "(" + SupportedAIs.GTIN.tag + ")"
        val serialTag = "(" + SupportedAIs.SERIAL.tag + ")"
        val gtinSerial = gtinTag + gtin + serialTag + serial
        // Unlike restoreFullStringCode, a null type here still shows GTIN and serial with their
        // tags in brackets.
        return when (dataSourceTrackingType) {
            null -> gtinSerial
            OTP, TOBACCO -> gtin + serial + (scannedMRP ?: "")
            SHOES, LP_CLOTHES, LP_LINENS, ELECTRONICS, PERFUMERY, TIRES,
            WATER, MILK, SANITIZER, FOOD_SUPPLEMENT -> gtinSerial
            NICOTINE_CONTAINING -> {
                // Only a 6-char MRP gets the tagged form. The MRP tag is appended without
                // brackets.
                if (scannedMRP != null && scannedMRP.length == 6) {
                    val mrpTag = SupportedAIs.MRP_SUM.tag
                    gtinSerial + mrpTag + scannedMRP
                } else {
                    gtin + serial + (scannedMRP ?: "")
                }
            }
            NOT_TRACKED, UNKNOWN -> ""
        }
    }

    /**
     * The copy keeps every other field, so a code can be re-typed without losing data.
     */
    override fun withTrackingType(type: TrackingType): FullTrackingCode {
        return copy(dataSourceTrackingType = type)
    }
}
