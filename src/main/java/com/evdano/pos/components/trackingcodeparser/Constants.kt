package com.evdano.pos.components.trackingcodeparser

object Constants {
    val GTIN_REGEX = Regex("\\d{14}")
    /**
     * This must stay in step with ALLOWED_SYMBOLS, which is the same character class without the
     * repetition.
     */
    val SERIAL_REGEX = Regex("[!-\"%-/0-9:-?A-Z_a-z]+")
    const val ALLOWED_SYMBOLS = "[!-\"%-/0-9:-?A-Z_a-z]"

    const val GTIN_LENGTH = 14

    /**
     * 21 is 14 GTIN digits plus a 7-character serial. Adding a 4-character MRP gives the 25 below.
     */
    const val MIN_DATA_MATRIX_LENGTH = 21
    const val MIN_DATA_MATRIX_WITH_MRP_LENGTH = 25
    /**
     * 14 GTIN digits, then 7 serial, 4 MRP and 4 key characters, joined with no identifiers or
     * separators.
     */
    const val TOBACCO_PACK_DATA_MATRIX_LENGTH = 29 // (gtin + serial + mrp + validationKey)
    const val TOBACCO_PACK_SERIAL_LENGTH = 7
    const val TOBACCO_PACK_MRP_LENGTH = 4
    const val TOBACCO_PACK_VALIDATION_KEY_LENGTH = 4
    const val TOBACCO_PACK_VALIDATION_KEY_UZ_LENGTH = 8

    // Escaped textual forms of the group separator, besides the real control character
    const val GS1_CAPITAL = "\\u001D"
    const val GS1_SMALL = "\\u001d"
    const val GS1 = "\u001d"

    // Application identifier -> total length (identifier included) of its fixed-length element
    val fixedLengthAIsToLength: Map<String, Int> = mapOf(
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
}
