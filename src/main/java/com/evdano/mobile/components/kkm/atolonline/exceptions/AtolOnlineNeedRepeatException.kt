/*
 * Atol Online driver error that takes no arguments and leaves the error code at its default.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineNeedRepeatException : DriverException("", type = KkmDeviceType.ATOL_ONLINE)
