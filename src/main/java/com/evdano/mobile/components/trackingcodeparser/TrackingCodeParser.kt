/*
 * Turns a scanned DataMatrix string into a TrackingCode, or null when the text is rejected.
 * parseTrackingCode first screens the input with couldBeDM. Tobacco-pack and short
 * tobacco/nicotine layouts go to parseTobaccoOrNicotineDM, which reads fixed-width blocks by
 * position. Every other input goes through parseDM: parseTagToValue splits the string into
 * application identifier (AI) segments keyed by tag, and parseDM then guesses the possible
 * tracking types from field lengths.
 */
package com.evdano.mobile.components.trackingcodeparser

import com.evdano.mobile.components.trackingcodeparser.model.FullTrackingCode
import com.evdano.mobile.components.trackingcodeparser.model.ShortTrackingCode
import com.evdano.mobile.components.trackingcodeparser.model.TrackingCode
import com.evdano.mobile.components.trackingcodeparser.model.TrackingType.*
import com.evdano.mobile.components.trackingcodeparser.utils.GTIN_REGEX
import com.evdano.mobile.components.trackingcodeparser.utils.SupportedAIs
import com.evdano.mobile.components.trackingcodeparser.utils.couldBeDM
import com.evdano.mobile.components.trackingcodeparser.utils.createRegexGroup
import com.evdano.mobile.components.trackingcodeparser.utils.fixedLengthAIsToLength
import com.evdano.mobile.components.trackingcodeparser.utils.isShortTobaccoOrNicotine
import com.evdano.mobile.components.trackingcodeparser.utils.isTobaccoPackDM
import com.evdano.mobile.components.trackingcodeparser.utils.startsWithFNC1
import com.evdano.mobile.components.trackingcodeparser.utils.takeIfMatchesRegex

fun parseTrackingCode(dataMatrix: String): TrackingCode? {
    if (dataMatrix.couldBeDM().not()) return null
    return if (dataMatrix.isTobaccoPackDM() || dataMatrix.isShortTobaccoOrNicotine()) parseTobaccoOrNicotineDM(dataMatrix)
    else dataMatrix.parseDM()
}

/**
 * Returns null when the tag map cannot be built or lacks GTIN or serial, since both are required
 * by every TrackingCode.
 */
private fun String.parseDM(): TrackingCode? {
    val tagToData = parseTagToValue()
    val gtin = tagToData?.get(SupportedAIs.GTIN.tag) ?: return null
    val serial = tagToData[SupportedAIs.SERIAL.tag] ?: return null

    val mrpSum = tagToData[SupportedAIs.MRP_SUM.tag]
    val validationKeyId = tagToData[SupportedAIs.VALIDATION_KEY_ID.tag]
    // The alternative key counts only when the main key is absent, so the WATER branch below sees
    // the alternative value in validationKey.
    val validationKey = tagToData[SupportedAIs.VALIDATION_KEY.tag]
        ?: tagToData[SupportedAIs.VALIDATION_KEY_ALTERNATIVE.tag]
    val weight = tagToData[SupportedAIs.WEIGHT_KEY.tag]
    val shelfLifeDate =
        tagToData[SupportedAIs.SHORT_SHELF_LIFE_KEY.tag] ?: tagToData[SupportedAIs.LONG_SHELF_LIFE_KEY.tag]

    // With only GTIN and serial present, there is nothing to classify, so a short code is
    // returned.
    if (listOf(mrpSum, validationKeyId, validationKey, weight, shelfLifeDate).all { it == null }) {
        return ShortTrackingCode(gtin, serial)
    }

    // Branches are tried in order, so the first match wins. A 20-char serial with a 44-char key
    // yields only ELECTRONICS. A 13-char serial with a 44-char key falls into the broad second
    // set.
    val possibleTrackingTypes = when {
        serial.length == 20 && validationKey?.length == 44 -> setOf(ELECTRONICS)
        (serial.length == 13 && validationKey?.length == 88) ||
                validationKey?.length == 44 -> setOf(
            SHOES,
            LP_CLOTHES,
            PERFUMERY,
            LP_LINENS,
            TIRES,
            OTP,
            ELECTRONICS,
            SANITIZER,
            FOOD_SUPPLEMENT
        )
        // A 6- or 8-char serial with the alternative key means MILK. This also applies when the
        // main key is present, as long as no earlier branch matched.
        tagToData[SupportedAIs.VALIDATION_KEY_ALTERNATIVE.tag] != null && (serial.length == 6 || serial.length == 8) -> setOf(
            MILK
        )
        (serial.length == 13 && tagToData[SupportedAIs.VALIDATION_KEY_ALTERNATIVE.tag] != null && validationKey?.length == 4) -> setOf(
            WATER,
            SANITIZER,
            FOOD_SUPPLEMENT
        )
        (serial.length == 7 || serial.length == 13) && (mrpSum == null || mrpSum.length == 6) -> setOf(
            NICOTINE_CONTAINING,
            TOBACCO,
            OTP
        )
        // A 7-char serial gets here only when mrpSum is present and is not 6 chars long.
        serial.length == 7 ->
            if (tagToData[SupportedAIs.VALIDATION_KEY_OTP.tag]?.length == 4) setOf(OTP)
            else setOf(UNKNOWN)
        else -> setOf(UNKNOWN)
    }

    return FullTrackingCode(
        gtin = gtin,
        serial = serial,
        scannedMRP = mrpSum,
        validationKeyId = validationKeyId,
        validationKey = validationKey,
        weight = weight,
        shelfLifeDateString = shelfLifeDate,
        possibleTrackingTypes = possibleTrackingTypes
    )
}

/**
 * Returns null on any segment that cannot be cut cleanly, so one malformed AI rejects the whole
 * code.
 */
private fun String.parseTagToValue(): Map<String, String>? {
    // The leading FNC1 character is not part of any AI and would shift every tag.
    val dataMatrix = if (startsWithFNC1()) drop(1) else this
    if (dataMatrix.isEmpty()) return null
    val separateDataMatrix = mutableListOf<String>()
    var leftPartOfDM = dataMatrix
    while (leftPartOfDM.isNotEmpty()) {
        // Fewer than two characters cannot hold a two-digit AI key.
        if (leftPartOfDM.length < 2) return null
        val twoDigitAIKey = leftPartOfDM.substring(0..1)
        if (twoDigitAIKey in fixedLengthAIsToLength) {
            // Fixed-length AIs are not terminated by a group separator
            val aiLength = fixedLengthAIsToLength[twoDigitAIKey]!!
            if (leftPartOfDM.length < aiLength) return null
            val ai = leftPartOfDM.substring(0, aiLength)
            separateDataMatrix += ai
            // Advances by the segment just added, which is exactly aiLength characters.
            leftPartOfDM = leftPartOfDM.substring(separateDataMatrix.last().length)
        } else if (leftPartOfDM.contains("\u001d")) {
            separateDataMatrix += leftPartOfDM.substringBefore("\u001d")
            leftPartOfDM = leftPartOfDM.substringAfter("\u001d")
        } else {
            separateDataMatrix += leftPartOfDM
            leftPartOfDM = ""
        }
    }

    // Unknown AIs are numbered among themselves only
    var unknownAICount = 0
    return separateDataMatrix.map {
        // Takes the first SupportedAIs entry whose tag prefixes the segment, so declaration order
        // decides when one tag is a prefix of another.
        val ai = SupportedAIs.values().firstOrNull { ai ->
            it.startsWith(ai.tag)
        } ?: return@map "Unknown AI #${unknownAICount++}" to it
        ai.tag to it.substringAfter(ai.tag)
    }.toMap().takeIfMatchesRegex()
}

/**
 * Reads fixed-width blocks by position. Without FNC1, the layout is GTIN at 0–14, the 7-char block
 * at 14–21, a 4-char block at 21–25 and another at 25–29. Each block is checked against a regex,
 * and a failed optional block degrades the result to a short code.
 */
fun parseTobaccoOrNicotineDM(dataMatrix: String): TrackingCode? {
    val fnc1Offset = if (dataMatrix.startsWithFNC1()) 1 else 0
    val gtin = dataMatrix.substring(fnc1Offset, 14 + fnc1Offset).takeIfMatchesRegex(GTIN_REGEX) ?: return null

    // This regex character class lists the symbols allowed in the 7- and 4-char blocks. It is
    // passed with the block length to createRegexGroup.
    val symbols = "[!-\"%-/0-9:-?A-Z_a-z]"
    val shelfLifeStartIndex = 14 + fnc1Offset
    val endShelfLifeIndex = shelfLifeStartIndex + 7
    val shelfLifeDate =
        dataMatrix.substring(shelfLifeStartIndex, endShelfLifeIndex).takeIfMatchesRegex(createRegexGroup(symbols, 7)) ?: return null

    val codPhaStartIndex = endShelfLifeIndex
    val codPhaEndIndex = codPhaStartIndex + 4
    // The string needs more than 25 characters (26 with FNC1) before the first 4-char block is
    // read.
    val codPha = if (dataMatrix.length > codPhaEndIndex) {
        dataMatrix.substring(codPhaStartIndex, codPhaEndIndex).takeIfMatchesRegex(createRegexGroup(symbols, 4))
    } else {
        return ShortTrackingCode(gtin, shelfLifeDate)
    } ?: return ShortTrackingCode(gtin, shelfLifeDate)

    val mrpStartIndex = codPhaEndIndex
    val mrpEndIndex = mrpStartIndex + 4
    // A string shorter than 29 characters (30 with FNC1) ends after the first 4-char block, giving
    // a short code.
    val mrp = if (dataMatrix.length < mrpEndIndex) {
        return ShortTrackingCode(gtin, shelfLifeDate)
    } else dataMatrix.substring(mrpStartIndex, mrpEndIndex).takeIfMatchesRegex(createRegexGroup(symbols, 4))
        ?: return ShortTrackingCode(gtin, shelfLifeDate)

    // The 7-char block is stored as serial, the first 4-char block as scannedMRP and the second as
    // validationKey.
    return FullTrackingCode(
        gtin = gtin,
        serial = shelfLifeDate,
        scannedMRP = codPha,
        possibleTrackingTypes = setOf(
            TOBACCO,
            OTP,
            NICOTINE_CONTAINING,
        ),
        validationKey = mrp
    )
}
