/*
 * Converts the remote code-validation mode between its stored settings enum and the domain enum,
 * one constant to one, in both directions.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.mobile.settings.data.SettingsChestnyValidationMode
import javax.inject.Inject

class SettingsChestnyValidationModeMapper @Inject constructor() {

    /**
     * Each settings constant has exactly one branch, and the when has no else, so a constant added
     * to the settings enum stops compilation here until it is mapped.
     */
    fun toDomain(settings: SettingsChestnyValidationMode): Settings.RemoteCodeValidationMode =
        when (settings) {
            SettingsChestnyValidationMode.CORRECT_MARKS_ONLY -> RemoteCodeValidationMode.CORRECT_MARKS_ONLY
            SettingsChestnyValidationMode.WITHOUT_ERRORS -> RemoteCodeValidationMode.WITHOUT_ERRORS
            SettingsChestnyValidationMode.ALL -> RemoteCodeValidationMode.ALL
            SettingsChestnyValidationMode.ALL_CHECKED -> RemoteCodeValidationMode.ALL_CHECKED
        }

    fun toSettings(domain: Settings.RemoteCodeValidationMode): SettingsChestnyValidationMode =
        when (domain) {
            RemoteCodeValidationMode.CORRECT_MARKS_ONLY -> SettingsChestnyValidationMode.CORRECT_MARKS_ONLY
            RemoteCodeValidationMode.WITHOUT_ERRORS -> SettingsChestnyValidationMode.WITHOUT_ERRORS
            RemoteCodeValidationMode.ALL -> SettingsChestnyValidationMode.ALL
            RemoteCodeValidationMode.ALL_CHECKED -> SettingsChestnyValidationMode.ALL_CHECKED
        }
}
