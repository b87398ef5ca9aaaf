/*
 * Stores connection settings and a schema version in the private preferences file named by
 * PREFS_NAME, one key per property. Every delegate gets null converters, so each value keeps its
 * native preference type and every assignment commits at once.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.Context
import android.content.SharedPreferences

class AtolSettings(context: Context) : IAtolSettings {
    companion object {
        const val SCHEMA_VERSION = 1L

        private const val PREFS_NAME = "ms_atol"

        const val SCHEMA_VERSION_TAG = "schema_version"
        const val IP_PREF_TAG = "ip"
        const val PORT_PREF_TAG = "port"
        const val MODEL_ID_PREF_TAG = "model_id"
        const val MAC_ADDRESS_PREF_TAG = "mac_address"
    }

    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    var schemaVersion by SchemaVersionDelegate(null, prefs, SCHEMA_VERSION_TAG, 0L, null)

    override var ipAddress by IpAddressDelegate(null, prefs, IP_PREF_TAG, null)
    override var port: String? by PortDelegate(null, prefs, PORT_PREF_TAG, null)
    override var modelId: Int? by ModelIdDelegate(null, prefs, MODEL_ID_PREF_TAG, null)
    override var macAddress: String? by MacAddressDelegate(null, prefs, MAC_ADDRESS_PREF_TAG, null)

    /**
     * Wipes every key, then writes SCHEMA_VERSION back, so after clear() schemaVersion reads 1
     * rather than the delegate default 0.
     */
    fun clear() {
        prefs.edit().clear().commit()
        schemaVersion = SCHEMA_VERSION
    }
}
