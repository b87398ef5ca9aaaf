/*
 * Wraps the KKM device manager's Rx disconnect as a suspending use case.
 */
package com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions

import com.evdano.mobile.components.kkm.IKkmDeviceManager

import kotlinx.coroutines.rx2.await

class DisconnectDeviceUC(
    private val  kkmDeviceManager: IKkmDeviceManager
): IDisconnectDeviceUC {
    override suspend fun execute() {
        // The await call suspends until the disconnect completes and rethrows any error it
        // reports.
        kkmDeviceManager.disconnectDevice().await()
    }
}
