/*
 * Declares a delegate that finds the integrated KKM device type and either passes it to a callback
 * or returns it.
 */
package com.evdano.mobile.components.kkm.integrated

import com.evdano.mobile.components.kkm.KkmDeviceType

import io.reactivex.Completable

interface IIntegratedDeviceDelegate {

    fun checkIntegratedConnection(onFoundIntegratedConnection: (KkmDeviceType) -> Completable)

    fun getIntegratedKkmDeviceType(): KkmDeviceType?

}
