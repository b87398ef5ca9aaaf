/*
 * Writes one toggle value through the region repository, switching to the injected default
 * dispatcher.
 */
package com.evdano.mobile.pos.usecase.regions

import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.repository.region.IRegionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveRegionToggleUC @Inject constructor(
    private val regionRepository: IRegionRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : ISaveRegionToggleUC {
    /**
     * A key is read back by GetRegionalTogglesUC only when it equals a RegionalToggles constructor
     * parameter name.
     */
    override suspend fun execute(key: String, value: Boolean) = withContext(dispatcher) {
        regionRepository.saveToggle(key, value)
    }
}
