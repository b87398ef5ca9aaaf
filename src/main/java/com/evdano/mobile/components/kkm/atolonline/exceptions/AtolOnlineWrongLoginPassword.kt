/*
 * Driver error carrying only a message, with the Atol Online device type and the default error
 * code.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineWrongLoginPassword(message: String) : DriverException(message, type = KkmDeviceType.ATOL_ONLINE)
