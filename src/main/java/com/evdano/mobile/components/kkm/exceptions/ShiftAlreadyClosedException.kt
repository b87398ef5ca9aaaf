/*
 * DriverException with a fixed message; a nonzero errorCode is added to the prefix as
 * "(errorCode=N)", while the default zero leaves it out.
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

class ShiftAlreadyClosedException(errorCode: Int = 0, type: KkmDeviceType) : DriverException(
    msg = "ShiftAlreadyClosedException",
    errorCode = errorCode,
    type = type
)
