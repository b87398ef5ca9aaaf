/*
 * Declares a single suspending execute action, implemented by DisconnectDeviceUC.
 */
package com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions

interface IDisconnectDeviceUC {
    suspend fun execute()
}
