/*
 * Supported regions; fromString uppercases its input before matching names, so matching ignores
 * case, and returns null when no name matches.
 */
package com.evdano.mobile.region

enum class Region {
    RU,
    KZ,
    BY,
    UZ,
    KG,
    IN,
    INTERNATIONAL;

    companion object {
        fun fromString(value: String): Region? = Region.entries.find {
            it.name == value.uppercase()
        }
    }
}
