/*
 * DriverException with a fixed message, a null error code and the UNKNOWN device type.
 */
package com.evdano.mobile.components.kkm.exceptions

import com.evdano.mobile.components.kkm.KkmDeviceType

class NoAuthorizedDeviceFoundException : DriverException(
    "Подключенные устройства с возможностью авторизации не обнаружены",
    null,
    KkmDeviceType.UNKNOWN
)
