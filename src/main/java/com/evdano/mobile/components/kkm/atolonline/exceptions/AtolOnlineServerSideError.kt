/*
 * Argument-free Atol Online driver error with a fixed server-error message and error code -1.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineServerSideError : DriverException("Ошибка сервера", -1, KkmDeviceType.ATOL_ONLINE)
