/*
 * Converts the tax system between settings and domain enums, one constant to the constant of the
 * same name, across all seven values.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.settings.data.SettingsTaxSystem
import javax.inject.Inject

class SettingsTaxSystemMapper @Inject constructor() {

    fun toDomain(settings: SettingsTaxSystem): TaxSystem =
        when (settings) {
            SettingsTaxSystem.OSN -> TaxSystem.OSN
            SettingsTaxSystem.USN_INCOME -> TaxSystem.USN_INCOME
            SettingsTaxSystem.USN_INCOME_OUTCOME -> TaxSystem.USN_INCOME_OUTCOME
            SettingsTaxSystem.ESHN -> TaxSystem.ESHN
            SettingsTaxSystem.ENVD -> TaxSystem.ENVD
            SettingsTaxSystem.PATENT -> TaxSystem.PATENT
            // FROM_KKM is a regular constant here, while TaxSystemMapper.fromApi also returns it
            // for null or unrecognized API strings.
            SettingsTaxSystem.FROM_KKM -> TaxSystem.FROM_KKM
        }

    fun toSettings(domain: TaxSystem): SettingsTaxSystem =
        when (domain) {
            TaxSystem.OSN -> SettingsTaxSystem.OSN
            TaxSystem.USN_INCOME -> SettingsTaxSystem.USN_INCOME
            TaxSystem.USN_INCOME_OUTCOME -> SettingsTaxSystem.USN_INCOME_OUTCOME
            TaxSystem.ESHN -> SettingsTaxSystem.ESHN
            TaxSystem.ENVD -> SettingsTaxSystem.ENVD
            TaxSystem.PATENT -> SettingsTaxSystem.PATENT
            TaxSystem.FROM_KKM -> SettingsTaxSystem.FROM_KKM
        }
}
