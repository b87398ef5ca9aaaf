package com.evdano.mobile.configuration.regionaluc

import com.evdano.mobile.configuration.Region

/**
 * Use case for getting current region
 */
interface IGetCurrentRegionUC {
    /**
     * Suspends, so call it from a coroutine; always returns a Region, never null.
     */
    suspend fun execute(): Region
}
