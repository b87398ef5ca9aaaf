/*
 * Converts tracking rules to and from a JSON string with Gson. Each rule's tracking type goes
 * through SettingsTrackingTypeMapper in both directions.
 */
package com.evdano.mobile.settings.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.settings.data.SettingsMinPriceInfoTrackingRule
import javax.inject.Inject

class SettingsMinPriceInfoTrackingRulesMapper @Inject constructor(
    private val trackingTypeMapper: SettingsTrackingTypeMapper,
    private val gson: Gson,
    ) {

    fun toSettings(rules: List<MinPriceInfoTrackingRule>): String {
        val settingsRules = rules.map {
            SettingsMinPriceInfoTrackingRule(trackingTypeMapper.toSettings(it.trackingType))
        }
        return gson.toJson(settingsRules)
    }

    fun toDomain(string: String): List<MinPriceInfoTrackingRule> {
        // Blank input, such as an empty or whitespace-only string, returns no rules without
        // calling Gson.
        if (string.isBlank()) return emptyList()

        return try {
            // The anonymous TypeToken subclass keeps the list's element type at runtime, so Gson
            // builds SettingsMinPriceInfoTrackingRule items.
            val type = object : TypeToken<List<SettingsMinPriceInfoTrackingRule>>() {}.type
            gson.fromJson<List<SettingsMinPriceInfoTrackingRule>?>(string, type)
        } catch (t: Throwable) {
            null
        }.orEmpty().map {
            MinPriceInfoTrackingRule(trackingTypeMapper.toDomain(it.settingsTrackingType))
        }
    }
}
