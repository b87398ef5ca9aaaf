/*
 * Disables the KKT by disconnecting the KKM device, suspending on await until the returned Rx
 * source completes or errors.
 */
package com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import kotlinx.coroutines.rx2.await

class NoBluetoothPermissionsScreenInteractor(
    private val kkmDeviceManager: IKkmDeviceManager,
) : INoBluetoothPermissionsScreenInteractor {

    override suspend fun disableKkt() {
        kkmDeviceManager.disconnectDevice().await()
    }
}
