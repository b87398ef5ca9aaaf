/*
 * Converts the KKM code-validation mode between settings and domain enums, pairing the three
 * constants by branch rather than by name.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.Settings.CodeValidationMode
import com.evdano.mobile.settings.data.SettingsKkmValidationMode
import javax.inject.Inject

class SettingsKkmValidationModeMapper @Inject constructor() {

    fun toDomain(settings: SettingsKkmValidationMode): CodeValidationMode =
        when (settings) {
            SettingsKkmValidationMode.VERIFIED_ONLY -> CodeValidationMode.VERIFIED_ONLY
            SettingsKkmValidationMode.IGNORE_TIMED_OUT -> CodeValidationMode.IGNORE_TIMED_OUT
            // The only pair with different names: SELL_EVERYTHING here becomes SALE_EVERYTHING in
            // the domain, so this pairing cannot rely on matching constant names.
            SettingsKkmValidationMode.SELL_EVERYTHING -> CodeValidationMode.SALE_EVERYTHING
        }

    fun toSettings(domain: CodeValidationMode): SettingsKkmValidationMode =
        when (domain) {
            CodeValidationMode.VERIFIED_ONLY -> SettingsKkmValidationMode.VERIFIED_ONLY
            CodeValidationMode.IGNORE_TIMED_OUT -> SettingsKkmValidationMode.IGNORE_TIMED_OUT
            CodeValidationMode.SALE_EVERYTHING -> SettingsKkmValidationMode.SELL_EVERYTHING
        }
}
