/*
 * Runs every injected SettingsMigrator one after another, then its own schema migration on the
 * shared preferences. The schema step looks up the stored version in a map of migration functions.
 * Each function returns the next version, and the loop repeats until SCHEMA_VERSION is reached.
 * The class is itself a SettingsMigrator, so it can sit where a single migrator is expected.
 */
package com.evdano.mobile.components.kkm.migration

import android.content.Context
import com.evdano.mobile.components.common.PrefHelper
import io.reactivex.Completable

class GlobalSettingsMigrator(
        private val context : Context,
        private val migrators: Set<SettingsMigrator>,
        private val prefs: PrefHelper
): SettingsMigrator {

    override fun runMigrations(): Completable {
        // concat subscribes to each Completable in turn in the set's iteration order. The global
        // migration runs last, and only if all earlier ones complete; any error stops the chain.
        return Completable.concat(migrators.map(SettingsMigrator::runMigrations) +
            runGlobalMigration())
    }

    private fun runGlobalMigration() = Completable.fromAction {
        // Each step must return a version above its key or the loop never ends. A version with no
        // map entry makes !! throw, which fails the Completable. From version 0, migrate0to1
        // returns 1, and 1 < 1 ends the loop.
        while (prefs.schemaVersion < SCHEMA_VERSION) {
            prefs.schemaVersion = MIGRATIONS[prefs.schemaVersion]!!(this)
        }
    }

    /**removes unused entries from prefs and clears the auth prefs**/
    private fun migrate0to1(): Long = prefs.sharedPrefs.run {
        val keysToStay = setOf(
                "ms_schema_version",
                "kkt_serial_number",
                "kkt_model",
                "kkt_connection_type",
                "kkt_driver_version",
                "kkt_is_kz10_entered",
                "kkt_device_type",
                "kkt_is_autonomous",
                "kkt_firmware_version"
        )
        val editor = edit()
        all.filter { (k, _) -> k !in keysToStay }.forEach { (k, _) -> editor.remove(k) }
        // commit writes synchronously, so the removals are stored before the auth preferences are
        // cleared.
        editor.commit()
        // Empties the whole separate preferences file named AUTH_PREF_NAME, not just selected
        // keys.
        context.getSharedPreferences(AUTH_PREF_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit()
        // The returned value becomes the stored schemaVersion.
        1L
    }


    companion object {

        private const val AUTH_PREF_NAME = "AuthorizePrefHelper"

        private val MIGRATIONS: Map<Long, GlobalSettingsMigrator.() -> Long> = mapOf(
                0L to GlobalSettingsMigrator::migrate0to1
        )

        private const val SCHEMA_VERSION = 1
    }
}
