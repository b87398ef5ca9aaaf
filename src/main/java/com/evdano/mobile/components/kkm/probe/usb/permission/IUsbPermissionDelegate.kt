/*
 * Starts USB permission checks and streams whether a device is permitted.
 */
package com.evdano.mobile.components.kkm.probe.usb.permission

import io.reactivex.Observable

interface IUsbPermissionDelegate {

    fun start()

    fun observeAllowedDeviceState(): Observable<Boolean>
}
