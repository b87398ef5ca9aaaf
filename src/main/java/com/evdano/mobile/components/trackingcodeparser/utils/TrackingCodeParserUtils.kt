/*
 * String helpers and constants that detect a leading FNC1, classify codes by length, and validate
 * every AI value against a character pattern, dropping the whole map on any failure.
 */
package com.evdano.mobile.components.trackingcodeparser.utils

import com.evdano.mobile.components.trackingcodeparser.model.FullTrackingCode
import com.evdano.mobile.components.trackingcodeparser.model.TrackingType

const val GS1 = "\u001D"
/**
 * Escaped text, not the control character, so input carrying the escape literally still counts as
 * starting with FNC1.
 */
private const val GS1_SMALL = "\\u001d"
private const val GS1_CAPITAL = "\\u001D"

/**
 * Character class excluding space, #, $, @, backslash, square brackets, ^, `, braces, | and ~.
 */
const val ALLOWED_SYMBOLS = "[!-\"%-/0-9:-?A-Z_a-z]"
const val GTIN_LENGTH = 14

const val TOBACCO_PACK_SERIAL_LENGTH = 7
const val TOBACCO_PACK_MRP_LENGTH = 4
const val TOBACCO_PACK_VALIDATION_KEY_LENGTH = 4

/**
 * 14 + 7 + 4 + 4 = 29 characters.
 */
private const val TOBACCO_PACK_DATA_MATRIX_LENGTH = GTIN_LENGTH + TOBACCO_PACK_SERIAL_LENGTH + TOBACCO_PACK_MRP_LENGTH + TOBACCO_PACK_VALIDATION_KEY_LENGTH
private const val MIN_DATA_MATRIX_LENGTH = 21

val GTIN_REGEX = "\\d{$GTIN_LENGTH}".toRegex()
val SERIAL_REGEX = "$ALLOWED_SYMBOLS+".toRegex()

internal fun trackingCodeAndTypeSame(trackingCode: FullTrackingCode, trackingType: TrackingType) =
        trackingCode.possibleTrackingTypes.contains(trackingType)

/**
 * Lengths include the two-digit AI: "01" is 2 + 14 GTIN digits = 16.
 */
val fixedLengthAIsToLength = mapOf(
        "00" to 20,
        "01" to 16,
        "02" to 16,
        "03" to 16,
        "04" to 18,
        "11" to 8,
        "12" to 8,
        "13" to 8,
        "14" to 8,
        "15" to 8,
        "16" to 8,
        "17" to 8,
        "18" to 8,
        "19" to 8,
        "20" to 4,
        "31" to 10,
        "32" to 10,
        "33" to 10,
        "34" to 10,
        "35" to 10,
        "36" to 10,
        "41" to 16
)

internal fun String.couldBeDM() = length >= MIN_DATA_MATRIX_LENGTH

internal fun String.startsWithFNC1() = startsWith(GS1) || startsWith(GS1_SMALL) || startsWith(GS1_CAPITAL)

internal fun String.isTobaccoPackDM() = when {
    // A leading separator adds one character, so a pack code is 30 long instead of 29.
    startsWithFNC1() -> length == TOBACCO_PACK_DATA_MATRIX_LENGTH + 1
    else -> length == TOBACCO_PACK_DATA_MATRIX_LENGTH
}

internal fun String.isShortTobaccoOrNicotine(): Boolean = !startsWithFNC1() && !startsWith(SupportedAIs.GTIN.tag) && length == MIN_DATA_MATRIX_LENGTH

fun String.takeIfMatchesRegex(regex: Regex): String? = this.takeIf { it.matches(regex) }

// Проверяет значения всех AI; если хоть одно не прошло проверку, возвращает null
fun Map<String, String?>.takeIfMatchesRegex(): Map<String, String?>? = map { (key, value) ->
    key to when (key) {
        // This return exits the whole function, so one bad GTIN or serial makes the result null.
        SupportedAIs.GTIN.tag -> value?.takeIfMatchesRegex(GTIN_REGEX) ?: return null
        SupportedAIs.SERIAL.tag -> value?.takeIfMatchesRegex(SERIAL_REGEX) ?: return null
        else -> if (key.contains("Unknown AI")) value else value?.takeIfMatchesRegex(createRegexGroup(ALLOWED_SYMBOLS, value.length))
    }
}.toMap().takeIf { !it.containsValue(null) }

fun createRegexGroup(pattern: String, count: Int): Regex = "$pattern{$count}".toRegex()
