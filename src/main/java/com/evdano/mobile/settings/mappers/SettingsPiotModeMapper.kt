/*
 * Converts the PiotMode, ESP or NONE, between settings and domain enums; NONE stays an explicit
 * value on both sides.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.settings.data.PiotModeSettings
import javax.inject.Inject

class SettingsPiotModeMapper @Inject constructor() {
    fun toDomain(piotMode: PiotModeSettings): PiotMode {
        return when (piotMode) {
            PiotModeSettings.ESP -> PiotMode.ESP
            PiotModeSettings.NONE -> PiotMode.NONE
        }
    }

    fun toSettings(piotMode: PiotMode): PiotModeSettings {
        return when (piotMode) {
            PiotMode.ESP -> PiotModeSettings.ESP
            PiotMode.NONE -> PiotModeSettings.NONE
        }
    }
}
