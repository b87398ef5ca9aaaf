/*
 * Translates the local validation type, online only or online plus local, between the settings
 * enum and the domain mode.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.Settings.ChestnyLocalValidationMode
import com.evdano.mobile.settings.data.SettingsChestnyValidationType
import javax.inject.Inject

class SettingsChestnyValidationTypeMapper @Inject constructor() {

    /**
     * The when is exhaustive with no else, so a constant added to the settings enum fails the
     * build here until mapped; toSettings does the same for the domain enum.
     */
    fun toDomain(settings: SettingsChestnyValidationType): Settings.ChestnyLocalValidationMode =
        when (settings) {
            SettingsChestnyValidationType.ONLINE_ONLY -> ChestnyLocalValidationMode.ONLINE_ONLY
            SettingsChestnyValidationType.ONLINE_AND_LOCAL -> ChestnyLocalValidationMode.ONLINE_AND_LOCAL
        }

    fun toSettings(domain: Settings.ChestnyLocalValidationMode): SettingsChestnyValidationType =
        when (domain) {
            ChestnyLocalValidationMode.ONLINE_ONLY -> SettingsChestnyValidationType.ONLINE_ONLY
            ChestnyLocalValidationMode.ONLINE_AND_LOCAL -> SettingsChestnyValidationType.ONLINE_AND_LOCAL
        }
}
