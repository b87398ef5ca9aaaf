/*
 * Immutable holder of a device's type, connection, versions and capability flags, where nullable
 * fields may be unknown while emergency mode, code verification and VAT flags are always given.
 */
package com.evdano.mobile.components.kkm.model

import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType

/**
 * Not a data class, so equality and toString come from Any.
 */
class DeviceCredentials(
        val deviceType: KkmDeviceType,
        val connectionType: KkmConnectionType,
        val serialNumber: String?,
        val model: String?,
        val driverVersion: String?,
        val isAutonomous: Boolean?,
        val firmwareVersion: String?,
        val isKz10LicenceEntered: Boolean?,
        val isEmergencyModeSupported: Boolean,
        val deviceFfdVersion: String?,
        val fiscalFfdVersion: String?,
        val isCodeVerificationSupported: Boolean,
        val is5and7VatSupported: Boolean,
        val is22VatSupported: Boolean
)
