/*
 * Converts the tobacco MRP control type, USER_PRICE, MRC_PRICE or SAME_PRICE, between settings and
 * domain enums in both directions.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.Settings.TobaccoMrpControlType
import com.evdano.mobile.settings.data.SettingsTobaccoMrpControlType
import javax.inject.Inject

class SettingsTobaccoMrpControlTypeMapper @Inject constructor() {
    /**
     * Each branch keeps the constant name, and the when has no else, so an added type must be
     * mapped here before the code compiles.
     */
    fun toDomain(settings: SettingsTobaccoMrpControlType): TobaccoMrpControlType =
        when (settings) {
            SettingsTobaccoMrpControlType.USER_PRICE -> TobaccoMrpControlType.USER_PRICE
            SettingsTobaccoMrpControlType.MRC_PRICE -> TobaccoMrpControlType.MRC_PRICE
            SettingsTobaccoMrpControlType.SAME_PRICE -> TobaccoMrpControlType.SAME_PRICE
        }

    fun toSettings(domain: TobaccoMrpControlType): SettingsTobaccoMrpControlType =
        when (domain) {
            TobaccoMrpControlType.USER_PRICE -> SettingsTobaccoMrpControlType.USER_PRICE
            TobaccoMrpControlType.MRC_PRICE -> SettingsTobaccoMrpControlType.MRC_PRICE
            TobaccoMrpControlType.SAME_PRICE -> SettingsTobaccoMrpControlType.SAME_PRICE
        }
}
