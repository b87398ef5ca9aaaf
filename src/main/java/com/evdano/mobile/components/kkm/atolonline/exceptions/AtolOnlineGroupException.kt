/*
 * Driver error carrying a caller-supplied message and error code, tagged with the Atol Online
 * device type.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineGroupException(message: String, errorCode: Int) : DriverException(message, errorCode, KkmDeviceType.ATOL_ONLINE)
