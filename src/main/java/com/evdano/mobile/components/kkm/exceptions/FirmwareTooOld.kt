/*
 * DriverException carrying the caller's message, prefixed with the device type and no error code.
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

class FirmwareTooOld(type: KkmDeviceType, message: String): DriverException(
    msg = message,
    type = type
)
