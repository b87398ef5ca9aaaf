/*
 * Writes one toggle value to the repository under the given key, on the default dispatcher.
 * GetRegionalTogglesUC reads toggles back by constructor parameter name.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.region.IRegionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SaveRegionToggleUC @Inject constructor(
    private val regionRepository: IRegionRepository,
    @DefaultDispatcher
    private val dispatcher: CoroutineDispatcher
) : ISaveRegionToggleUC {
    /**
     * The caller suspends until saveToggle finishes on the dispatcher's thread.
     */
    override suspend fun execute(key: String, value: Boolean) =
        withContext(dispatcher) {
            regionRepository.saveToggle(key, value)
        }
}
