/*
 * Suspending contract that persists the current Region and boolean toggles looked up by key with a
 * caller-supplied default.
 */
package com.evdano.mobile.pos.repository.region

import com.evdano.mobile.configuration.Region

interface IRegionRepository {
    suspend fun saveRegion(region: Region)

    suspend fun getRegion(): Region

    suspend fun saveToggle(key: String, value: Boolean)

    suspend fun readToggle(key: String, defaultValue: Boolean): Boolean
}
