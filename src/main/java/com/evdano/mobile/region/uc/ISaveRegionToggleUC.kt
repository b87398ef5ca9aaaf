/*
 * Contract for persisting a single toggle value under its string key.
 */
package com.evdano.mobile.region.uc

interface ISaveRegionToggleUC {
    suspend fun execute(key: String, value: Boolean)
}
