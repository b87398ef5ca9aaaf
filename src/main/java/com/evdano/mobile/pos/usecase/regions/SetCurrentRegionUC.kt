/*
 * Changes the active region and shuts down hardware that the new region turns off. It reads the
 * regional toggles before and after saving the region. A device is shut down only when its toggle
 * goes from enabled to disabled: the fiscal device (kkm) is disconnected and awaited, then the
 * acquiring device is detached.
 */
package com.evdano.mobile.pos.usecase.regions

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.Region
import com.evdano.mobile.configuration.regionaluc.IGetRegionalTogglesUC
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.repository.region.IRegionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SetCurrentRegionUC @Inject constructor(
    private val regionRepository: IRegionRepository,
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val acquiringDeviceManager: IAcquiringDeviceManager,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : ISetCurrentRegionUC {

    override suspend fun execute(region: Region) {
        withContext(dispatcher) {

            // This read must come before saveRegion, because it holds the old state that the later
            // read is compared against.
            val oldToggles = getRegionalTogglesUC.execute()
            regionRepository.saveRegion(region)
            val newToggles = getRegionalTogglesUC.execute()

            // Example: kkt true before and false after disconnects the device, while false to true
            // or true to true does nothing.
            if (oldToggles.isKktEnabled && !newToggles.isKktEnabled) {
                kkmDeviceManager.disconnectDevice().await()
            }

            if (oldToggles.isAcquiringEnabled && !newToggles.isAcquiringEnabled) {
                acquiringDeviceManager.detachDevice()
            }

        }
    }

}
