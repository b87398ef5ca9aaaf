/*
 * Contract for storing the given region as the current one.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.region.Region

interface ISetCurrentRegionUC {
    suspend fun execute(region: Region)
}
