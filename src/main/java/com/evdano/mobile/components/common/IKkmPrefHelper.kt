package com.evdano.mobile.components.common

import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType

/**
 * Stored details and capability flags of the attached cash register. String and type properties
 * are nullable, so readers must handle an unset value, while Boolean flags always yield one.
 * Device support for emergency mode and whether the mode is on are separate properties, so each
 * must be updated on its own.
 */
interface IKkmPrefHelper {

    /**
     * Serial number of the attached device.
     */
    var kktSerialNumber: String

    /**
     * Model of the attached device.
     */
    var kktModel: String

    /**
     * Current [KkmDeviceType] type.
     */
    var kktDeviceType: KkmDeviceType?

    /**
     * Current [KkmConnectionType] connection type.
     */
    var kktConnectionType: KkmConnectionType

    /**
     * Firmware version of attached device.
     */
    var kktFirmwareVersion: String

    /**
     * Version of the installed device driver.
     */
    var kktDriverVersion: String

    var isKktKz10Entered: Boolean

    /**
     * Device fiscal ffd version.
     */
    var fiscalFfdVersion: String

    /**
     * Device ffd version.
     */
    var deviceFfdVersion: String

    /**
     * Is device supported 22% VAT?
     */
    var is22VatSupported: Boolean

    /**
     * Is device supported 5% and 7% VAT?
     */
    var is5and7VatSupported: Boolean

    /**
     * Is device supported start printing check with code verification?
     */
    var isCodeVerificationSupported: Boolean

    /**
     * Is device working in autonomous mode?
     */
    var isKktAutonomous: Boolean

    /**
     * Is device supported emergency mode?
     */
    var isEmergencyModeSupportedByKkt: Boolean

    /**
     * Is the emergency mode enabled?
     */
    var isEmergencyModeEnabled: Boolean

    /**
     * Has attached device?
     */
    fun hasAttachedDevice(): Boolean

    /**
     * Is connection type of current kkm is online?
     */
    val isKktOnlineConnection: Boolean

    /**
     * Last atol online login.
     */
    var atolOnlineLastLogin: String
}
