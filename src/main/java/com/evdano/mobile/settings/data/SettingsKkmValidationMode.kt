/*
 * Three validation mode constants, VERIFIED_ONLY through SELL_EVERYTHING; no logic attached.
 */
package com.evdano.mobile.settings.data

enum class SettingsKkmValidationMode {
    VERIFIED_ONLY,
    IGNORE_TIMED_OUT,
    SELL_EVERYTHING
}
