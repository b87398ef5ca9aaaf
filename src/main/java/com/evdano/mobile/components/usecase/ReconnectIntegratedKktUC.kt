/*
 * Reconnects the integrated KKT on the IO dispatcher. It reads the integrated device type,
 * disconnects the current device, then initializes the integrated device of that type.
 */
package com.evdano.mobile.components.usecase

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.integrated.IIntegratedDeviceDelegate
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ReconnectIntegratedKktUC @Inject constructor(
    private val kkmDeviceManager: IKkmDeviceManager,
    private val integratedDeviceDelegate: IIntegratedDeviceDelegate,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IReconnectIntegratedKktUC {

    override suspend fun execute() {
        withContext(dispatcher) {
            // With no integrated type, the method returns at once, and the current connection is
            // left untouched.
            val type = integratedDeviceDelegate.getIntegratedKkmDeviceType() ?: return@withContext
            // Awaiting the disconnect before init keeps the two steps in order. If the disconnect
            // fails, await rethrows the error and init never runs.
            kkmDeviceManager.disconnectDevice().await()
            kkmDeviceManager.initIntegratedDevice(type).await()
        }
    }
}
