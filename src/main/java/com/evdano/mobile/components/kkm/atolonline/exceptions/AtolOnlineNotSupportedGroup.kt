/*
 * Driver error taking a message and an error code, both passed on unchanged, tagged with the Atol
 * Online device type.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineNotSupportedGroup(message: String, errorCode: Int) : DriverException(message, errorCode, KkmDeviceType.ATOL_ONLINE)
