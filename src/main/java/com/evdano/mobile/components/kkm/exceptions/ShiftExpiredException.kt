/*
 * DriverException with a fixed message; the default zero error code leaves the prefix as the type
 * alone.
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

class ShiftExpiredException(type: KkmDeviceType): DriverException(
    msg = "ShiftExpiredException",
    type = type
)
