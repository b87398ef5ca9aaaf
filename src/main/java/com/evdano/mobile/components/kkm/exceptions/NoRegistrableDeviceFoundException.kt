package com.evdano.mobile.components.kkm.exceptions

/**
 * The current fiscal register can't be registered from the app.
 */
class NoRegistrableDeviceFoundException : Exception("Подключенные устройства с возможностью регистрации не обнаружены")
