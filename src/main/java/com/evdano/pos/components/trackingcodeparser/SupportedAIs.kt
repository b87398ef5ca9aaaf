/*
 * Maps each supported GS1 application identifier to its numeric tag; ShortTrackingCode uses the
 * GTIN and SERIAL tags for bracketed display.
 */
package com.evdano.pos.components.trackingcodeparser

enum class SupportedAIs(val tag: String) {
    GTIN("01"),
    SERIAL("21"),
    VALIDATION_KEY_ID("91"),
    VALIDATION_KEY("92"),
    VALIDATION_KEY_ALTERNATIVE("93"),
    MRP_SUM("8005"),
    WEIGHT_KEY("3103"),
    SHORT_SHELF_LIFE_KEY("7003"),
    LONG_SHELF_LIFE_KEY("17"),
    VOLUME_KEY("335");

    companion object {
        const val UNSUPPORTED_AI_TAG = "Unknown AI"
    }
}
