/*
 * Four validation mode constants for a setting; the enum holds no logic.
 */
package com.evdano.mobile.settings.data

enum class SettingsChestnyValidationMode {
    CORRECT_MARKS_ONLY,
    WITHOUT_ERRORS,
    ALL,
    ALL_CHECKED,
}
