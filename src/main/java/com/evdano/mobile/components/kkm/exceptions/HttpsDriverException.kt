/*
 * DriverException that carries an extra HTTP status code alongside the error code; its device type
 * is always UNKNOWN.
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

@Deprecated("Подумать, возможно не надо")
open class HttpsDriverException  //  Например 404
(errorMessage: String, errorCode: Int, val httpCode: Int) : DriverException(
    errorMessage, errorCode,
    KkmDeviceType.UNKNOWN
)
