/*
 * DriverException with a fixed message; the default zero error code makes the final text "TYPE:
 * Device is not initialized".
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

class DeviceNotInitialized(type: KkmDeviceType) : DriverException(
    msg = "Device is not initialized",
    type = type
)
