/*
 * Contract for fetching the saved current region, which may be null.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.region.Region

interface IGetCurrentRegionUC {
    suspend fun execute(): Region?
}
