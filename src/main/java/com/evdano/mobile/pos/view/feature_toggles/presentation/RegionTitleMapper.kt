/*
 * Builds a region's display title from a flag emoji, a space and the region's name, so
 * Region.INTERNATIONAL gives the globe emoji followed by " INTERNATIONAL".
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

import com.evdano.mobile.region.Region

internal object RegionTitleMapper {

    fun mapToTitle(region: Region): String {
        return when (region) {
            Region.RU -> "🇷🇺"
            Region.KZ -> "🇰🇿"
            Region.BY -> "🇧🇾"
            Region.UZ -> "🇺🇿"
            Region.KG -> "🇰🇬"
            Region.IN -> "🇮🇳"
            Region.INTERNATIONAL -> "🌍"
        } + " " + region.name

    }
}
