/*
 * Brings stored ATOL settings up to the current schema version by applying migration steps, each
 * looked up by the version it starts from. Each step returns the version it produced, and that
 * number is written to schemaVersion before the next lookup. migrate0to1 copies the old connection
 * values into settings.
 */
package com.evdano.mobile.components.kkm.atol.settings

import com.evdano.mobile.components.common.PrefHelper
import com.evdano.mobile.components.kkm.migration.SettingsMigrator
import io.reactivex.Completable

class AtolSettingsMigrator(
    private val settings: AtolSettings,
    private val prefHelper: PrefHelper
) : SettingsMigrator {
    /**
     * Nothing runs until the Completable is subscribed. From version 0, migrate0to1 returns 1,
     * that value is stored, and the loop ends. If a version below 1 has no map entry, the !!
     * throws.
     */
    override fun runMigrations() = Completable.fromAction {
        while (settings.schemaVersion < 1L) {
            settings.schemaVersion = MIGRATIONS[settings.schemaVersion]!!(this)
        }
    }

    private fun migrate0to1(): Long {
        // Reads the connection settings stored under the legacy KKT preference keys
        val src = object {
            // Each delegated property below reads its preference when it is accessed, not when it
            // is declared; with null converters, each reads through its typed fallback path.
            private val srcPrefs = prefHelper.sharedPrefs

            val ipAddress by IpAddressPrefDelegate(srcPrefs, "kkt_ip_address", null, null)
            val port by PortPrefDelegate(srcPrefs, "kkt_port", null, null)
            val modelId by ModelIdPrefDelegate(srcPrefs, "kkt_device_id", null, null)
            val macAddress by MacAddressPrefDelegate(srcPrefs, "kkt_mac_address", null, null)
        }

        settings.ipAddress = src.ipAddress
        settings.port = src.port
        settings.modelId = src.modelId
        settings.macAddress = src.macAddress

        return 1
    }

    companion object {
        // Schema version -> migration that upgrades from it and returns the new version
        private val MIGRATIONS = mapOf(
            0L to AtolSettingsMigrator::migrate0to1
        )
    }
}
