/*
 * Reads the stored region from the repository on the injected default dispatcher and passes its
 * nullable result through unchanged.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.region.IRegionRepository
import com.evdano.mobile.region.Region
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetCurrentRegionUC @Inject constructor(
    private val regionRepository: IRegionRepository,
    @DefaultDispatcher
    private val dispatcher: CoroutineDispatcher
): IGetCurrentRegionUC {

    /**
     * withContext moves the repository read onto the dispatcher, and the caller suspends until it
     * returns.
     */
    override suspend fun execute(): Region? =
        withContext(dispatcher) {
            regionRepository.getRegion()
        }
}
