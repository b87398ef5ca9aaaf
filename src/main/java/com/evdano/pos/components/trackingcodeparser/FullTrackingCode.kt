/*
 * Holds the fields parsed from one scanned marking code and turns them back into strings. The
 * dataSourceTrackingType picks the layout. restoreFullStringCode rebuilds the raw data matrix with
 * application identifiers and group separators, while toDisplayString gives a shorter readable
 * form. Both give an empty string for untracked or unknown types. Tobacco and beer layouts also
 * depend on which MarkingCodeFormat values are present, and toShort and withTrackingType return
 * reduced or retyped objects rather than changing this one.
 */
package com.evdano.pos.components.trackingcodeparser

import com.evdano.pos.components.trackingcodeparser.Constants.GS1

data class FullTrackingCode(
    override val gtin: String,
    override val serial: String,

    val possibleTrackingTypes: Set<TrackingType>,

    override val scannedMRP: String? = null,
    val validationKeyId: String? = null,
    val validationKey: String? = null,
    val weight: String? = null,
    val shelfLifeDateString: String? = null,
    val volume: Float? = null,
    val volumeRaw: String? = null,

    override val dataSourceTrackingType: TrackingType? = null,

    override val markingCodeFormat: Set<MarkingCodeFormat>? = null,
    val unsupportedTags: Set<String>? = null
): TrackingCode() {
    /**
     * Keeps only what ShortTrackingCode takes; validation key, weight, shelf life, volume and
     * unsupported tags are dropped, so the full string cannot be rebuilt from the result.
     */
    fun toShort(): ShortTrackingCode {
        return ShortTrackingCode(
            gtin,
            serial,
            dataSourceTrackingType,
            markingCodeFormat,
            scannedMRP
        )
    }

    fun restoreFullStringCode(): String {
        // A null type returns an empty string at once. The when is an expression, so a new
        // TrackingType value fails compilation until it is placed in a branch here.
        return when (dataSourceTrackingType ?: return "") {
            TrackingType.UZ_TOBACCO, TrackingType.OTP, TrackingType.TOBACCO, TrackingType.NICOTINE_CONTAINING -> {
                restoreTobaccoFullStringCode()
            }
            // Key id and key go in separate 91 and 92 elements, each after a group separator that
            // ends the variable-length field before it.
            TrackingType.UZ_HOME_APPLIANCE, TrackingType.SHOES, TrackingType.LP_CLOTHES, TrackingType.LP_LINENS, TrackingType.ELECTRONICS, TrackingType.PERFUMERY, TrackingType.MEDICAL_DEVICES, TrackingType.VETPHARMA, TrackingType.BICYCLE, TrackingType.FURSLP, TrackingType.TIRES -> {
                "01${gtin}21$serial${GS1}91${validationKeyId}${GS1}92${validationKey}"
            }
            TrackingType.UZ_BEER, TrackingType.UZ_ALCOHOL, TrackingType.UZ_WATER, TrackingType.WATER, TrackingType.MILK, TrackingType.SOFT_DRINKS -> {
                "01${gtin}21$serial${GS1}93${validationKey}"
            }
            TrackingType.SANITIZER, TrackingType.SEAFOOD, TrackingType.PET_FOOD, TrackingType.VEGETABLE_OIL, TrackingType.FOOD_SUPPLEMENT, TrackingType.CHEMISTRY, TrackingType.AUTO_FLUIDS, TrackingType.GROCERY, TrackingType.TOYS, TrackingType.CONSERVE -> {
                // This group takes either layout: a null validationKeyId selects the single 93
                // element, otherwise the 91/92 pair is written.
                if (validationKeyId == null) "01${gtin}21$serial${GS1}93${validationKey}"
                else "01${gtin}21$serial${GS1}91${validationKeyId}${GS1}92${validationKey}"
            }
            TrackingType.BEER_ALCOHOL, TrackingType.BEER_NON_ALCOHOL -> {
                restoreBeerFullStringCode()
            }
            TrackingType.NOT_TRACKED, TrackingType.UNKNOWN -> ""
        }
    }

    private fun restoreTobaccoFullStringCode(): String {
        // Format sets are tested in this order and the first one fully contained wins. Type 1 has
        // no identifiers or separators: a 14-digit GTIN, 7-character serial, 4-character MRP and
        // 4-character key make 29 characters, or 25 when a null MRP is left out.
        return if (markingCodeFormat?.containsAll(MarkingCodeFormat.tobaccoSinglePackType1) == true) {
            "${gtin}${serial}${scannedMRP ?: ""}${validationKey}"
        } else if (markingCodeFormat?.containsAll(MarkingCodeFormat.tobaccoSinglePackType2) == true) {
            "01${gtin}21${serial}${GS1}93${validationKey}"
        } else if (markingCodeFormat?.containsAll(MarkingCodeFormat.tobaccoGroupPack) == true) {
            "01${gtin}21${serial}${GS1}8005${scannedMRP}${GS1}93${validationKey}"
        } else ""
    }

    private fun restoreBeerFullStringCode(): String {
        // BEER_ALCOHOL is tested first, so a set holding both values gets the form without volume;
        // the volume form appends a separator, the VOLUME_KEY tag and volumeRaw unchanged.
        return if (markingCodeFormat?.contains(MarkingCodeFormat.BEER_ALCOHOL) == true) {
            "01${gtin}21$serial${GS1}93${validationKey}"
        } else if (markingCodeFormat?.contains(MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME) == true) {
            "01${gtin}21$serial${GS1}93${validationKey}$GS1${SupportedAIs.VOLUME_KEY.tag}$volumeRaw"
        } else ""
    }

    override fun toDisplayString(): String {
        // With no type it falls back to GTIN and serial with their tags in parentheses, the text
        // non-tobacco types also get.
        when (dataSourceTrackingType ?: return "(${SupportedAIs.GTIN.tag})$gtin(${SupportedAIs.SERIAL.tag})$serial") {
            TrackingType.UZ_TOBACCO, TrackingType.OTP, TrackingType.TOBACCO, TrackingType.NICOTINE_CONTAINING -> {
                return toDisplayStringTobacco()
            }
            TrackingType.UZ_HOME_APPLIANCE, TrackingType.SHOES, TrackingType.LP_CLOTHES, TrackingType.LP_LINENS, TrackingType.ELECTRONICS,
            TrackingType.PERFUMERY, TrackingType.MEDICAL_DEVICES, TrackingType.VETPHARMA, TrackingType.BICYCLE, TrackingType.FURSLP, TrackingType.TIRES,
            TrackingType.UZ_BEER, TrackingType.UZ_ALCOHOL, TrackingType.UZ_WATER, TrackingType.WATER, TrackingType.MILK, TrackingType.SOFT_DRINKS, TrackingType.SANITIZER,
            TrackingType.SEAFOOD, TrackingType.PET_FOOD, TrackingType.VEGETABLE_OIL, TrackingType.FOOD_SUPPLEMENT, TrackingType.CHEMISTRY, TrackingType.AUTO_FLUIDS,
            TrackingType.GROCERY, TrackingType.TOYS, TrackingType.CONSERVE, TrackingType.BEER_ALCOHOL, TrackingType.BEER_NON_ALCOHOL -> {
                return "(${SupportedAIs.GTIN.tag})$gtin(${SupportedAIs.SERIAL.tag})$serial"
            }
            TrackingType.NOT_TRACKED, TrackingType.UNKNOWN -> {
                return ""
            }
        }
    }

    /**
     * Uses the same format order as restoreTobaccoFullStringCode but leaves out the validation key
     * and every group separator.
     */
    private fun toDisplayStringTobacco(): String {
        return if (markingCodeFormat?.containsAll(MarkingCodeFormat.tobaccoSinglePackType1) == true) {
            "$gtin$serial${scannedMRP ?: ""}"
        } else if (markingCodeFormat?.containsAll(MarkingCodeFormat.tobaccoSinglePackType2) == true) {
            "01${gtin}21${serial}"
        } else if (markingCodeFormat?.containsAll(MarkingCodeFormat.tobaccoGroupPack) == true) {
            "01${gtin}21${serial}8005${scannedMRP}"
        } else ""
    }

    /**
     * copy keeps every other field, so only the layout chosen by the type changes.
     */
    override fun withTrackingType(type: TrackingType): FullTrackingCode {
        return this.copy(dataSourceTrackingType = type)
    }
}
