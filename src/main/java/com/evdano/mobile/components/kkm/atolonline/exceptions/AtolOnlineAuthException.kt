package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

/**
 * ATOL Online refused or lost the authorization; the cashier is asked to sign in to it again. A driver error of
 * ATOL_ONLINE, so the device's token retry catches it.
 */
open class AtolOnlineAuthException(message: String? = null) : DriverException(message ?: "", KkmDeviceType.ATOL_ONLINE)
