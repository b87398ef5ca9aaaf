package com.evdano.mobile.components.kkm.model

import java.math.BigDecimal

/**
 * Модель, содержащая в себе все доступные на данный момент данные об устройстве
 */
class DeviceInfo {
    // Производитель
    var vendor: String = ""

    // Название устройства
    var name: String = ""

    // Серийный номер устройства
    var serial: String = ""

    // Версия параметров ФФД устройства
    var deviceFfdVersion: String = ""

    // Версия параметров ФФД, зашитая в ФН устройства
    var fiscalFfdVersion: String = ""

    // Название драйвера
    var driverName: String = ""

    // Версия драйвера
    var driverVersion: String = ""

    // Версия прошивки фискального накопителя
    var firmwareVersion: String = ""

    // Признак ввода ключа КиЗ в ККТ
    var isKz10LicenceEntered: Boolean = false

    // Признак поддержки ККТ сканирования кода маркировки
    var kktAllowsScanMarkingCodes: Boolean = true

    @Deprecated("use KktSupportCodeValidationUC")
    val isCodeVerificationSupported: Boolean
        get() {
            // An empty or non-numeric version string parses to null, which counts as unsupported.
            val deviceVersion = deviceFfdVersion.toBigDecimalOrNull()
            val fiscalVersion = fiscalFfdVersion.toBigDecimalOrNull()
            // Both FFD versions must be at least 1.2 and scanning must be allowed. Device "1.2"
            // with fiscal "1.05" gives false. compareTo ignores scale, so "1.20" passes.
            return deviceVersion != null && deviceVersion >= MIN_CODE_VERIFICATION_FFD_VERSION &&
                    fiscalVersion != null && fiscalVersion >= MIN_CODE_VERIFICATION_FFD_VERSION &&
                    kktAllowsScanMarkingCodes
        }

    override fun toString(): String = "DeviceInfo(" +
            "vendor='$vendor', " +
            "name='$name', " +
            "serial='$serial', " +
            "deviceFfdVersion='$deviceFfdVersion', " +
            "fiscalFfdVersion='$fiscalFfdVersion', " +
            "driverName='$driverName', " +
            "driverVersion='$driverVersion', " +
            "firmwareVersion='$firmwareVersion', " +
            "isKz10LicenceEntered='$isKz10LicenceEntered, " +
            "isCodeVerificationSupported='$isCodeVerificationSupported" +
            "')"

    companion object {
        /**
         * Built from a string, so the threshold is exactly 1.2.
         */
        private val MIN_CODE_VERIFICATION_FFD_VERSION = BigDecimal("1.2")
    }
}
