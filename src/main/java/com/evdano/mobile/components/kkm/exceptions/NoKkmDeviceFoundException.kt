package com.evdano.mobile.components.kkm.exceptions

/**
 * No fiscal register is set up or it does not answer.
 */
class NoKkmDeviceFoundException : Exception("Подключенные устройства не обнаружены")
