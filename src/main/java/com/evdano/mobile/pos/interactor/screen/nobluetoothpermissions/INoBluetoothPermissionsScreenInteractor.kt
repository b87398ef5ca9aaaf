/*
 * Screen interactor contract with one suspending call that disables the KKT.
 */
package com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions

import com.evdano.mobile.pos.common.Interactor

interface INoBluetoothPermissionsScreenInteractor : Interactor {
    suspend fun disableKkt()
}
