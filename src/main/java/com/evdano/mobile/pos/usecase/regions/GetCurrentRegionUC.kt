/*
 * Fetches the current region from the region repository, switching to the injected default
 * dispatcher so callers may suspend from any context.
 */
package com.evdano.mobile.pos.usecase.regions

import com.evdano.mobile.configuration.Region
import com.evdano.mobile.configuration.regionaluc.IGetCurrentRegionUC
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.repository.region.IRegionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCurrentRegionUC @Inject constructor(
    private val regionRepository: IRegionRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IGetCurrentRegionUC {
    /**
     * withContext hands back the repository's region as the result, and any exception thrown by
     * the repository propagates to the caller.
     */
    override suspend fun execute(): Region = withContext(dispatcher) {
        regionRepository.getRegion()
    }
}
