/*
 * Atol Online driver error that keeps the originating throwable privately and passes the message
 * to DriverException.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineUnknownException(private val originalError: Throwable?, message: String, errorCode: Int = 0)
    : DriverException(message, 0, KkmDeviceType.ATOL_ONLINE)
