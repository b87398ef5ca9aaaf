/*
 * Copies AtolOnline credentials from the shared authorization preferences into AtolOnlineSettings
 * and advances the settings' schema version. When the returned Completable is subscribed,
 * runMigrations looks up the step for the current version in MIGRATIONS, runs it and stores the
 * version it returns, until the version reaches 1.
 */
package com.evdano.mobile.components.kkm.atolonline.settings

import android.content.Context
import com.evdano.mobile.components.common.delegateNullable
import com.evdano.mobile.components.kkm.migration.SettingsMigrator
import io.reactivex.Completable

class AtolOnlineSettingsMigrator(
        private val settings: AtolOnlineSettings,
        private val context: Context
) : SettingsMigrator {
    companion object {
        /**
         * Keyed by the schema version a step starts from; the value each step returns becomes the
         * new version.
         */
        private val MIGRATIONS = mapOf(
                0L to AtolOnlineSettingsMigrator::migrate0to1
        )
        private const val AUTH_PREF_NAME = "AuthorizePrefHelper"
        private const val OLD_GLOBAL_PREFS_TOKEN = "atol_online_token"
        private const val OLD_GLOBAL_PREFS_TOKEN_TIMESTAMP = "atol_online_token_timestamp"
        private const val OLD_GLOBAL_PREFS_PASSWORD = "atol_online_password"
        private const val OLD_GLOBAL_PREFS_LOGIN = "atol_online_login"
        private const val OLD_GLOBAL_PREFS_INFO = "atol_online_info"
    }

    override fun runMigrations(): Completable {
        return Completable.fromAction {
            // The !! needs an entry for every version below 1; a missing one throws inside
            // fromAction and fails the Completable.
            while (settings.schemaVersion < 1L) {
                settings.schemaVersion = MIGRATIONS[settings.schemaVersion]!!.invoke(this)
            }
        }
    }

    internal fun migrate0to1(): Long {
        // Legacy values stored in the shared authorization preferences
        class OldSettings {
            /**
             * Reads the old shared authorization file, not the settings' own preferences.
             */
            private val prefs = context.getSharedPreferences(AtolOnlineSettingsMigrator.AUTH_PREF_NAME, Context.MODE_PRIVATE)
            val token: String? by prefs.delegateNullable(OLD_GLOBAL_PREFS_TOKEN)
            val tokenTimestamp: String? by prefs.delegateNullable(OLD_GLOBAL_PREFS_TOKEN_TIMESTAMP)
            val login: String? by prefs.delegateNullable(OLD_GLOBAL_PREFS_LOGIN)
            val password: String? by prefs.delegateNullable(OLD_GLOBAL_PREFS_PASSWORD)
            val info: String? by prefs.delegateNullable(OLD_GLOBAL_PREFS_INFO)
        }

        val oldSettings = OldSettings()
        with (settings) {
            token = oldSettings.token
            tokenTimestamp = oldSettings.tokenTimestamp
            login = oldSettings.login
            password = oldSettings.password
            // Info is written straight into the settings' preferences under the key "info"; commit
            // saves it synchronously.
            prefs.edit()
                .putString("info", oldSettings.info)
                .commit()
        }
        // Storing 1 in runMigrations ends its loop.
        return 1L
    }
}
