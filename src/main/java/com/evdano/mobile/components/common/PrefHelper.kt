/*
 * Keeps KKT device settings in a private SharedPreferences store named by APP_SHARED_PREFS. Each
 * setting is a property whose reads and writes go through delegate extensions on
 * SharedPreferences, keyed by the companion constants. One property, atolOnlineLastLogin, lives in
 * the separately injected legacy preferences instead. isKktOnlineConnection and hasAttachedDevice
 * are worked out from the stored connection and device types on each call rather than being stored
 * themselves.
 */
package com.evdano.mobile.components.common

import android.content.Context
import android.content.SharedPreferences
import com.evdano.mobile.components.di.LegacySharedPrefs
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import javax.inject.Inject

class PrefHelper @Inject constructor(
    context: Context,
    @LegacySharedPrefs legacySharedPrefs: SharedPreferences
) : IKkmPrefHelper {

    /**
     * Opened with MODE_PRIVATE under a fixed file name, so every PrefHelper instance shares the
     * same underlying store.
     */
    val sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)

    var schemaVersion by sharedPrefs.long(SCHEMA_VERSION_TAG)

    final override var kktSerialNumber: String by sharedPrefs.text(KKT_SERIAL_NUMBER, "")

    final override var kktModel: String by sharedPrefs.text(KKT_MODEL, "")

    final override var kktDriverVersion: String by sharedPrefs.text(KKT_DRIVER_VERSION, "")

    final override var isKktAutonomous: Boolean by sharedPrefs.boolean(KKT_IS_AUTONOMOUS)

    final override var kktFirmwareVersion: String by sharedPrefs.text(KKT_FIRMWARE_VERSION, "")

    final override var isKktKz10Entered: Boolean by sharedPrefs.boolean(KKT_IS_KZ10_ENTERED)

    final override var isEmergencyModeEnabled: Boolean by sharedPrefs.boolean(KKT_IS_EMERGENCY_MODE_ENABLED)

    final override var isEmergencyModeSupportedByKkt: Boolean by sharedPrefs.boolean(KKT_IS_EMERGENCY_MODE_SUPPORTED_BY_KKT)

    final override var deviceFfdVersion: String by sharedPrefs.text(KKT_DEVICE_FFD_VERSION, "")

    final override var fiscalFfdVersion: String by sharedPrefs.text(KKT_FISCAL_FFD_VERSION, "")

    final override var isCodeVerificationSupported: Boolean by sharedPrefs.boolean(KKT_IS_CODE_VERIFICATION_SUPPORTED)

    /**
     * Written as the enum's type string and turned back through KkmConnectionType.fromString on
     * read, with UNKNOWN passed as the default.
     */
    final override var kktConnectionType: KkmConnectionType by sharedPrefs.text(KKT_CONNECTION_TYPE,
        KkmConnectionType.UNKNOWN,
        { str -> KkmConnectionType.fromString(str) }, { type -> type.type })

    /**
     * Nullable: the stored deviceName is mapped back with KkmDeviceType.from, and a null string
     * stays null rather than becoming UNKNOWN.
     */
    final override var kktDeviceType: KkmDeviceType? by sharedPrefs.text(KKT_DEVICE_TYPE,
        {str -> str?.let { KkmDeviceType.from(it)} }, { it?.deviceName })

    /**
     * These two VAT flags pass true as their default, while the other boolean properties pass
     * none.
     */
    final override var is5and7VatSupported: Boolean by sharedPrefs.boolean(KKT_IS_5_7_VAT_SUPPORTED, default = true)

    final override var is22VatSupported: Boolean by sharedPrefs.boolean(KKT_IS_22_VAT_SUPPORTED, default = true)

    /**
     * Recomputed on every access, so it follows the latest stored connection type; with UNKNOWN
     * stored it returns false.
     */
    final override val isKktOnlineConnection get() = kktConnectionType == KkmConnectionType.ONLINE_CONNECTION

    /**
     * Both null and UNKNOWN give false, and any other device type gives true.
     */
    final override fun hasAttachedDevice(): Boolean = kktDeviceType?.let { it != KkmDeviceType.UNKNOWN } ?: false

    /**
     * Uses the legacy preferences instead of sharedPrefs, so it reads and writes a different store
     * from every other property here.
     */
    final override var atolOnlineLastLogin: String by legacySharedPrefs.text(KKT_ATOL_ONLINE_LAST_LOGIN, "")

    companion object {

        // Renaming this file name or any key below points the properties at new entries, and
        // values saved under the old strings would no longer be read.
        private const val APP_SHARED_PREFS = "PrefHelper"

        const val SCHEMA_VERSION_TAG = "ms_schema_version"

        const val KKT_PORT: String = "kkt_port"
        const val KKT_DEVICE_ID: String = "kkt_device_id"
        const val KKT_DEVICE_TYPE: String = "kkt_device_type"
        const val KKT_SERIAL_NUMBER: String = "kkt_serial_number"
        const val KKT_MODEL: String = "kkt_model"
        const val KKT_DRIVER_VERSION: String = "kkt_driver_version"
        const val KKT_IS_AUTONOMOUS = "kkt_is_autonomous"
        const val KKT_FIRMWARE_VERSION = "kkt_firmware_version"
        const val KKT_IS_KZ10_ENTERED = "kkt_is_kz10_entered"
        const val KKT_IS_EMERGENCY_MODE_ENABLED = "kkt_is_emergency_mode_enabled"
        const val KKT_IS_EMERGENCY_MODE_SUPPORTED_BY_KKT = "kkt_is_emergency_mode_supported_by_kkt"
        const val KKT_DEVICE_FFD_VERSION = "kkt_device_ffd_version"
        const val KKT_FISCAL_FFD_VERSION = "kkt_fiscal_ffd_version"
        const val KKT_IS_CODE_VERIFICATION_SUPPORTED = "kkt_is_code_verification_supported"
        const val KKT_CONNECTION_TYPE = "kkt_connection_type"
        // These two keys are uppercase, unlike the rest, and must stay exactly as written to keep
        // matching entries already saved.
        const val KKT_IS_5_7_VAT_SUPPORTED = "KKT_IS_5_7_VAT_SUPPORTED"
        const val KKT_IS_22_VAT_SUPPORTED = "KKT_IS_22_VAT_SUPPORTED"
        const val KKT_ATOL_ONLINE_LAST_LOGIN = "atolOnlineLastLogin"

        const val KKT_MAC_ADDRESS = "kkt_mac_address"
        const val KKT_IP_ADDRESS = "kkt_ip_address"
    }
}
