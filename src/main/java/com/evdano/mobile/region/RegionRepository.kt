/*
 * Keeps the current region and named boolean toggles in one SharedPreferences instance; every
 * write uses commit, so it is written synchronously.
 */
package com.evdano.mobile.region

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegionRepository @Inject constructor(
    val sharedPreferences: SharedPreferences
) : IRegionRepository {

    override suspend fun saveRegion(region: Region) = sharedPreferences.edit(commit = true) {
        putString(CURRENT_REGION_PREFERENCE, region.toString())
    }

    /**
     * With nothing stored this returns RU; a stored string that is not an exact enum name makes
     * Region.valueOf throw IllegalArgumentException.
     */
    override suspend fun getRegion(): Region = sharedPreferences
        .getString(CURRENT_REGION_PREFERENCE, Region.RU.toString())
        ?.let {
            Region.valueOf(it)
        } ?: Region.RU

    override suspend fun saveToggle(
        key: String,
        value: Boolean
    ) = sharedPreferences.edit(commit = true) {
        // Keys are prefixed, so key "kkt" is stored as "regional_toggles_kkt"; readToggle builds
        // the same prefixed key.
        putBoolean(REGION_TOGGLE_CURRENT_VALUE + key, value)
    }

    override suspend fun readToggle(
        key: String,
        defaultValue: Boolean
    ) = sharedPreferences.getBoolean(
        REGION_TOGGLE_CURRENT_VALUE + key,
        defaultValue
    )
}
