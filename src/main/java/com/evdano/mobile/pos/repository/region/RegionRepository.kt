/*
 * Stores the current Region by its name, plus per-key boolean toggles, in one SharedPreferences
 * and writes synchronously with commit.
 */
package com.evdano.mobile.pos.repository.region

import android.content.SharedPreferences

import com.evdano.mobile.configuration.Region

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegionRepository

@Inject
constructor(
    val sharedPreferences: SharedPreferences,
) : IRegionRepository {
    override suspend fun saveRegion(region: Region) {
        sharedPreferences.edit().apply {
            putString(CURRENT_REGION_PREFERENCE, region.toString())
            commit()
        }
    }

    override suspend fun getRegion(): Region =
        sharedPreferences.getString(CURRENT_REGION_PREFERENCE, Region.RU.toString())
            ?.let {
                // valueOf throws IllegalArgumentException if the stored name matches no Region
                // constant; an absent key falls back to RU.
                Region.valueOf(it)
            } ?: Region.RU

    override suspend fun saveToggle(key: String, value: Boolean) {
        sharedPreferences.edit().apply {
            // The prefix keeps toggle keys apart from other entries, so key "x" is stored as
            // regional_toggles_x.
            putBoolean(REGION_TOGGLE_CURRENT_VALUE + key, value)
            commit()
        }
    }

    override suspend fun readToggle(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(REGION_TOGGLE_CURRENT_VALUE + key, defaultValue)
}
