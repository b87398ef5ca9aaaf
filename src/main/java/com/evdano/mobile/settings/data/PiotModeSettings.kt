/*
 * Two-constant setting enum, NONE or ESP, with no fields or logic.
 */
package com.evdano.mobile.settings.data

enum class PiotModeSettings {
    NONE,
    ESP
}
