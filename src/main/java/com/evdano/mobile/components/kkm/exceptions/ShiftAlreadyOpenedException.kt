/*
 * DriverException with a fixed message and a zero error code, so the text reads "TYPE:
 * ShiftAlreadyOpenedException".
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

class ShiftAlreadyOpenedException(type: KkmDeviceType) : DriverException(
    msg = "ShiftAlreadyOpenedException",
    type = type
)
