/*
 * Contract for persisting the selected Region and per-key boolean toggles; every call suspends.
 */
package com.evdano.mobile.region

interface IRegionRepository {

    suspend fun saveRegion(region: Region)

    suspend fun getRegion(): Region

    suspend fun saveToggle(
        key: String,
        value: Boolean
    )

    suspend fun readToggle(
        key: String,
        defaultValue: Boolean
    ): Boolean
}
