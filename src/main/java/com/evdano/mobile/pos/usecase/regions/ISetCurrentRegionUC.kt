/*
 * Declares a suspending operation that takes a region to make current.
 */
package com.evdano.mobile.pos.usecase.regions

import com.evdano.mobile.configuration.Region

interface ISetCurrentRegionUC {
    suspend fun execute(region: Region)
}
