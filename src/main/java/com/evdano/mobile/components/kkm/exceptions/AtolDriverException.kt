package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

/**
 * Ошибка драйвера ККТ Атол.
 */
open class AtolDriverException : DriverException {

    /**
     * Ошибка с переданным текстом.
     */
    constructor(errorMessage: String) : super(errorMessage, KkmDeviceType.ATOL)

    /**
     * Ошибка с переданным кодом ошибки драйвера.
     * Код добавляется в начало текста ошибки.
     */
    internal constructor(errorCode: Int, errorMessage: String):
            super(String.format("%d::%s", errorCode, errorMessage), errorCode, KkmDeviceType.ATOL)
}
