/*
 * Suspending switch for a device's emergency mode; either call may throw DriverException to the
 * caller.
 */
package com.evdano.mobile.components

import com.evdano.mobile.components.kkm.exceptions.DriverException

interface HasEmergencyMode {

    @Throws(DriverException::class)
    suspend fun enableEmergencyMode()

    @Throws(DriverException::class)
    suspend fun disableEmergencyMode()
}
