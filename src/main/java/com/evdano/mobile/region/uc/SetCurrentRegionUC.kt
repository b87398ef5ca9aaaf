/*
 * Saves a new region and then releases devices that the new region no longer enables. Regional
 * toggles are read before and after the save, and a device is released only when its toggle goes
 * from enabled to disabled. Enabling a toggle connects nothing.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.region.IRegionRepository
import com.evdano.mobile.region.Region
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class SetCurrentRegionUC @Inject constructor(
    private val regionRepository: IRegionRepository,
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val acquiringDeviceManager: IAcquiringDeviceManager,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : ISetCurrentRegionUC {

    override suspend fun execute(region: Region) {
        withContext(dispatcher) {
            // This must be read before saveRegion. If it were read afterwards, both snapshots
            // would show the new region and no change would be seen.
            val prevState = getRegionalTogglesUC.execute()

            regionRepository.saveRegion(region = region)

            val newState = getRegionalTogglesUC.execute()

            if (prevState.isKktEnabled && !newState.isKktEnabled) {
                // await suspends until the disconnect completes, so an error from it ends execute
                // before the acquiring check runs.
                kkmDeviceManager.disconnectDevice().await()
            }

            if (prevState.isAcquiringEnabled && !newState.isAcquiringEnabled) {
                acquiringDeviceManager.detachDevice()
            }
        }
    }
}
