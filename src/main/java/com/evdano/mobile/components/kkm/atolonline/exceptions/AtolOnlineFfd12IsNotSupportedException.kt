/*
 * Driver error with a fixed ffd 1.2 not-supported message, the Atol Online device type and the
 * default error code.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineFfd12IsNotSupportedException : DriverException("Atol online doesn't support ffd 1.2", type = KkmDeviceType.ATOL_ONLINE)
