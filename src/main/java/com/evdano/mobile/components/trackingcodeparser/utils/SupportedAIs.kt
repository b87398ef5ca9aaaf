/*
 * Maps each GS1 application identifier the parser handles to its tag text.
 */
package com.evdano.mobile.components.trackingcodeparser.utils

// Идентификаторы применения (AI) GS1, которые понимает парсер

enum class SupportedAIs(val tag: String) {
    GTIN("01"),
    SERIAL("21"),
    VALIDATION_KEY_ID("91"),
    VALIDATION_KEY("92"),
    VALIDATION_KEY_ALTERNATIVE("93"),
    /**
     * Shares tag "93" with VALIDATION_KEY_ALTERNATIVE, so a lookup by tag cannot tell them apart.
     */
    VALIDATION_KEY_OTP("93"),
    MRP_SUM("8005"),
    WEIGHT_KEY("3103"),
    SHORT_SHELF_LIFE_KEY("7003"),
    LONG_SHELF_LIFE_KEY("17")
}
