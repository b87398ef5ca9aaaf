/*
 * Keeps cash-register connection and capability settings in a private SharedPreferences file,
 * exposing each one as an IKkmPrefHelper property backed by a delegate. Non-null properties use
 * MockPreferenceDelegate, which stores Boolean, Long or String values directly, or a String built
 * by a pair of converter lambdas. The nullable device type uses MockPreferenceNullableDelegate,
 * which stores a String. Both delegates are inner classes, so they share the outer sharedPrefs
 * handle. Each read goes to storage, so a value written through one property is seen on the next
 * read.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MockKktPrefHelper @Inject constructor(context: Context) : IKkmPrefHelper {

    /**
     * Opened once per instance; every delegate below reads and writes through this single handle.
     */
    val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val APP_SHARED_PREFS = "TestPrefHelper"

        // Read and written through schemaVersion as a Long, so its 0L default selects the
        // getLong/putLong branch.
        const val SCHEMA_VERSION_TAG = "ms_schema_version"

        const val KKT_CONNECTION_TYPE = "kkt_connection_type"
        const val KKT_IS_AUTONOMOUS = "kkt_is_autonomous"
        const val KKT_MAC_ADDRESS = "kkt_mac_address"
        const val KKT_IP_ADDRESS = "kkt_ip_address"
        const val KKT_PORT = "kkt_port"
        const val KKT_DEVICE_TYPE = "kkt_device_type"
        const val KKT_DEVICE_ID = "kkt_device_id"
        const val KKT_SERIAL_NUMBER = "kkt_serial_number"
        const val KKT_MODEL = "kkt_model"
        const val KKT_DRIVER_VERSION = "kkt_driver_version"
        const val KKT_FIRMWARE_VERSION = "kkt_firmware_version"
        const val KKT_DEVICE_FFD_VERSION = "kkt_device_ffd_version"
        const val KKT_FISCAL_FFD_VERSION = "kkt_fiscal_ffd_version"
        const val KKT_IS_KZ10_ENTERED = "kkt_is_kz10_entered"
        const val KKT_ATOL_ONLINE_LAST_LOGIN = "atolOnlineLastLogin"
        const val KKT_IS_CODE_VERIFICATION_SUPPORTED = "kkt_is_code_verification_supported"
        const val KKT_IS_EMERGENCY_MODE_ENABLED = "kkt_is_emergency_mode_enabled"
        const val KKT_IS_EMERGENCY_MODE_SUPPORTED_BY_KKT = "kkt_is_emergency_mode_supported_by_kkt"
        const val KKT_IS_5_7_VAT_SUPPORTED = "KKT_IS_5_7_VAT_SUPPORTED"
        const val KKT_IS_22_VAT_SUPPORTED= "KKT_IS_22_VAT_SUPPORTED"
    }

    /**
     * Both properties default to "", so a store with neither key written reports no attached
     * device.
     */
    override fun hasAttachedDevice() = kktModel.isNotEmpty() || kktSerialNumber.isNotEmpty()

    override var kktSerialNumber: String by MockPreferenceDelegate("", KKT_SERIAL_NUMBER)
    override var kktModel: String by MockPreferenceDelegate("", KKT_MODEL)
    override var kktDriverVersion: String by MockPreferenceDelegate("", KKT_DRIVER_VERSION)
    override var isKktAutonomous: Boolean by MockPreferenceDelegate(false, KKT_IS_AUTONOMOUS)
    override var kktFirmwareVersion: String by MockPreferenceDelegate("", KKT_FIRMWARE_VERSION)
    override var deviceFfdVersion: String by MockPreferenceDelegate("", KKT_DEVICE_FFD_VERSION)
    override var fiscalFfdVersion: String by MockPreferenceDelegate("", KKT_FISCAL_FFD_VERSION)
    override var isKktKz10Entered: Boolean by MockPreferenceDelegate(false, KKT_IS_KZ10_ENTERED)
    override var isEmergencyModeEnabled: Boolean by MockPreferenceDelegate(false, KKT_IS_EMERGENCY_MODE_ENABLED)
    override var isEmergencyModeSupportedByKkt: Boolean by MockPreferenceDelegate(false, KKT_IS_EMERGENCY_MODE_SUPPORTED_BY_KKT)
    override var isCodeVerificationSupported: Boolean by MockPreferenceDelegate(false, KKT_IS_CODE_VERIFICATION_SUPPORTED)
    override var atolOnlineLastLogin: String by MockPreferenceDelegate("", KKT_ATOL_ONLINE_LAST_LOGIN)
    /**
     * Stored as the enum's type string and mapped back with fromString; a key never written reads
     * as UNKNOWN.
     */
    override var kktConnectionType: KkmConnectionType by MockPreferenceDelegate(
        KkmConnectionType.UNKNOWN,
        KKT_CONNECTION_TYPE,
        { it.type },
        { KkmConnectionType.fromString(it) }
    )
    /**
     * Unlike the other Boolean flags, a missing key here reads as supported.
     */
    override var is5and7VatSupported: Boolean by MockPreferenceDelegate(true, KKT_IS_5_7_VAT_SUPPORTED)
    override var is22VatSupported: Boolean by MockPreferenceDelegate(true, KKT_IS_22_VAT_SUPPORTED)

    /**
     * Stores deviceName; with no key the null string passes through let, so the property reads
     * null.
     */
    override var kktDeviceType: KkmDeviceType? by MockPreferenceNullableDelegate(
        KKT_DEVICE_TYPE,
        { it?.deviceName },
        { item -> item?.let { KkmDeviceType.from(it) } }
    )

    /**
     * Derived on each access from the stored connection type rather than stored itself.
     */
    override val isKktOnlineConnection: Boolean get() =
        kktConnectionType == KkmConnectionType.ONLINE_CONNECTION

    var schemaVersion: Long by MockPreferenceDelegate(0L, SCHEMA_VERSION_TAG)

    /**
     * Picks its storage form from its arguments: the converters when both are given, otherwise the
     * runtime type of the default.
     */
    inner class MockPreferenceDelegate<T> constructor(
        private val default: T,
        private val key: String,
        private val typeToString: ((T) -> String)? = null,
        private val stringToType: ((String) -> T)? = null
    ) : ReadWriteProperty<Any, T> {

        // Without converters the value is stored with the editor method matching the default's type
        @Suppress("UNCHECKED_CAST")
        private fun getPersistedValue(): T? {
            // If only one converter is supplied, the plain path is taken and both are ignored.
            if (typeToString == null || stringToType == null) {
                // SharedPreferences getBoolean and getLong throw ClassCastException when the key
                // holds another type; getValue catches it and returns the default.
                return when (default) {
                    is Boolean -> sharedPrefs.getBoolean(key, default) as T
                    is Long -> sharedPrefs.getLong(key, default) as T
                    else -> sharedPrefs.getString(key, default as String?) as T
                }
            }
            // A missing key returns null so getValue falls back to the default instead of calling
            // the converter.
            val persistedItem = sharedPrefs.getString(key, null) ?: return null
            return stringToType.invoke(persistedItem)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return try {
                // Covers a String key explicitly holding null as well as a missing one.
                getPersistedValue() ?: default
            } catch (e: ClassCastException) {
                default
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // The core-ktx edit block applies changes asynchronously by default, while reads see
            // the new value in memory at once.
            sharedPrefs.edit {
                if (typeToString == null || stringToType == null) {
                    // Branches mirror getPersistedValue so that a value is read back with the same
                    // typed getter it was written with.
                    when (value) {
                        is Boolean -> putBoolean(key, value)
                        is Long -> putLong(key, value)
                        else -> putString(key, value as String?)
                    }
                }
                else putString(key, typeToString.invoke(value))
            }
        }
    }

    /**
     * Has no default: a missing key always reads as null.
     */
    inner class MockPreferenceNullableDelegate<T> constructor(
        private val key: String,
        private val typeToString: ((T?) -> String?)? = null,
        private val stringToType: ((String?) -> T?)? = null
    ) : ReadWriteProperty<Any, T?> {

        @Suppress("UNCHECKED_CAST")
        private fun getPersistedValue(): T? {
            val persistedItem = sharedPrefs.getString(key, null)
            // Without both converters the stored String, or null, is returned as T unchanged.
            return if (typeToString == null || stringToType == null) (persistedItem as T)
            else stringToType.invoke(persistedItem)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            return try {
                getPersistedValue()
            } catch (e: ClassCastException) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            sharedPrefs.edit {
                // Editor.putString with a null value removes the key; for example, setting
                // kktDeviceType to null maps to a null deviceName and clears the entry, so the
                // next read returns null.
                if (typeToString == null || stringToType == null) putString(key, value as String?)
                else putString(key, typeToString.invoke(value))
            }
        }
    }
}
