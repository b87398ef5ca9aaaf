/*
 * Holds one SettingsTrackingType; equality and hashing follow that value.
 */
package com.evdano.mobile.settings.data

data class SettingsMinPriceInfoTrackingRule(
        val settingsTrackingType: SettingsTrackingType
)
