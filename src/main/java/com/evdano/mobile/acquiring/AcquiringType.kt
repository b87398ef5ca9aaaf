package com.evdano.mobile.acquiring

/**
 * Типы эквайрингов
 * [GALTATRA] Galtatra
 * [MSPOS_SMART_SKY] Mspos-smart-sky
 * [PAX_INPASS] PAX
 * [PBF] Pbf
 * [SBER] Sber
 * [UNKNOWN] unknown
 */

enum class AcquiringType(val value: String) {
    GALTATRA("galtatra"),
    MSPOS_SMART_SKY("MSPOS-SMART-SKY"),
    MSPOS_SMART_SKY_QR("MSPOS-SMART-SKY-QR"),
    PAX_INPASS("PAX_galtatra"),
    PAX_INPASS_QR("PAX_galtatra_qr"),
    PBF("PBF"),
    SBER("sber"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matching on value is exact and case-sensitive, so an unknown or differently cased string
         * gives UNKNOWN.
         */
        fun fromString(value: String): AcquiringType = values().find { it.toString() == value } ?: UNKNOWN
    }
}
