/*
 * Atol Online driver error that uses the wrapped throwable's message, falling back to fixed text
 * when the throwable or its message is null.
 */
package com.evdano.mobile.components.kkm.atolonline.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException

class AtolOnlineRecentChequeException(private val originalError: Throwable? = null) : DriverException(originalError?.message
        ?: "Ошибка получения последнего чека", type = KkmDeviceType.ATOL_ONLINE)
