/*
 * Converts the fiscal type between its settings and domain enums; each of the three constants maps
 * to the one of the same name.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.data.SettingsFiscalType
import javax.inject.Inject

class SettingsFiscalTypeMapper @Inject constructor() {

    fun toDomain(settings: SettingsFiscalType): FiscalType =
        when (settings) {
            SettingsFiscalType.STANDARD -> FiscalType.STANDARD
            SettingsFiscalType.MASTER -> FiscalType.MASTER
            SettingsFiscalType.CLOUD -> FiscalType.CLOUD
        }

    fun toSettings(domain: FiscalType): SettingsFiscalType =
        when (domain) {
            FiscalType.STANDARD -> SettingsFiscalType.STANDARD
            FiscalType.MASTER -> SettingsFiscalType.MASTER
            FiscalType.CLOUD -> SettingsFiscalType.CLOUD
        }
}
