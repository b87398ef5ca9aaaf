/*
 * Connects a device from an Android Context and init data, returning a nullable handle of printer
 * type T, and disconnects it.
 */
package com.evdano.mobile.components.kkm.basedelegates

import android.content.Context

import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.DeviceInitData

@Deprecated("Избавиться от делегата")
interface BaseDeviceInitiateDelegate<T>: BaseDelegate<T> {
    @Throws(DriverException::class)
    fun initDevice(context: Context, deviceInitData: DeviceInitData): T?
    fun disconnectDevice()
}
