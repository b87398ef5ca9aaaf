/*
 * Keeps AtolOnline connection settings in a private SharedPreferences file, and each setting is a
 * delegated property that reads from and writes to that file directly. String settings are written
 * through setNullable, so assigning null deletes the key. The info object is stored as JSON using
 * the injected Gson. Every write ends in commit, so it completes before the setter returns. clear
 * wipes the whole file and then writes SCHEMA_VERSION back, so after clear the stored
 * schemaVersion is 1 rather than the missing-key default of 0.
 */
package com.evdano.mobile.components.kkm.atolonline.settings

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AtolOnlineSettings(context: Context,
                         private val gson: Gson) : IAtolOnlineSettings {

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Writes one value under tag using the passed Editor method, such as putLong, and commits
     * synchronously; the boolean returned by commit is ignored.
     */
    private fun <T> set(tag: String, setter: (SharedPreferences.Editor, String, T) -> Unit, value: T) {
        prefs.edit().apply { setter(this, tag, value) }.commit()
    }

    /**
     * Null removes the key instead of storing a placeholder, so a later getString(tag, null)
     * returns null again.
     */
    private fun <T> setNullable(tag: String, setter: (SharedPreferences.Editor, String, T) -> Unit, value: T?) {
        prefs.edit().apply {
            if (value == null)
                remove(tag)
            else
                setter(this, tag, value)
        }.commit()
    }

    var schemaVersion by object : ReadWriteProperty<AtolOnlineSettings, Long> {
        // A missing key yields 0, which is the same value the getLong default already supplies.
        override fun getValue(thisRef: AtolOnlineSettings, property: KProperty<*>): Long =
                prefs.getLong(SCHEMA_VERSION_PREF, 0L).takeIf { prefs.contains(SCHEMA_VERSION_PREF) } ?: 0L

        override fun setValue(thisRef: AtolOnlineSettings, property: KProperty<*>, value: Long) {
            set(SCHEMA_VERSION_PREF, SharedPreferences.Editor::putLong, value)
        }
    }

    override var token: String? by object : ReadWriteProperty<AtolOnlineSettings, String?> {
        override fun getValue(thisRef: AtolOnlineSettings, property: KProperty<*>): String? =
                prefs.getString(TOKEN_PREF, null)

        override fun setValue(thisRef: AtolOnlineSettings, property: KProperty<*>, value: String?) {
            setNullable(TOKEN_PREF, SharedPreferences.Editor::putString, value)
        }
    }

    override var tokenTimestamp by object : ReadWriteProperty<AtolOnlineSettings, String?> {
        override fun getValue(thisRef: AtolOnlineSettings, property: KProperty<*>): String? =
                prefs.getString(TOKEN_TIMESTAMP_PREF, null)

        override fun setValue(thisRef: AtolOnlineSettings, property: KProperty<*>, value: String?) {
            setNullable(TOKEN_TIMESTAMP_PREF, SharedPreferences.Editor::putString, value)
        }
    }

    override var login: String? by object : ReadWriteProperty<AtolOnlineSettings, String?> {
        override fun getValue(thisRef: AtolOnlineSettings, property: KProperty<*>): String? =
                prefs.getString(LOGIN_PREF, null)

        override fun setValue(thisRef: AtolOnlineSettings, property: KProperty<*>, value: String?) {
            setNullable(LOGIN_PREF, SharedPreferences.Editor::putString, value)
        }
    }

    override var password by object : ReadWriteProperty<AtolOnlineSettings, String?> {
        override fun getValue(thisRef: AtolOnlineSettings, property: KProperty<*>): String? =
                prefs.getString(PASSWORD_PREF, null)

        override fun setValue(thisRef: AtolOnlineSettings, property: KProperty<*>, value: String?) {
            setNullable(PASSWORD_PREF, SharedPreferences.Editor::putString, value)
        }
    }

    // Stored as JSON; malformed data reads back as null
    override var info by object : ReadWriteProperty<AtolOnlineSettings, AtolOnlineInfoData?> {
        override fun getValue(thisRef: AtolOnlineSettings, property: KProperty<*>): AtolOnlineInfoData? {
            return try {
                // When the key is absent, getString returns null and Gson returns null for null
                // input, so no stored info and malformed info both read as null.
                gson.fromJson<AtolOnlineInfoData>(prefs.getString(INFO_PREF, null), AtolOnlineInfoData::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }

        override fun setValue(thisRef: AtolOnlineSettings, property: KProperty<*>, value: AtolOnlineInfoData?) {
            // Unlike setNullable, null is not removed here: gson.toJson(null) stores the text
            // "null", which later parses back to null.
            prefs.edit().putString(INFO_PREF, gson.toJson(value)).commit()
        }
    }

    fun clear() {
        // Removes every key in this file, including the token, login and password.
        prefs.edit().clear().commit()

        // Done after clearing so the schema marker is always present after a reset.
        schemaVersion = SCHEMA_VERSION
    }

    companion object {

        /**
         * The file name on disk; changing it would leave previously saved settings unread.
         */
        private const val PREFS_NAME = "ms_atol_online"
        const val SCHEMA_VERSION = 1L
        const val SCHEMA_VERSION_PREF = "schema_version"
        const val TOKEN_PREF = "token"
        const val TOKEN_TIMESTAMP_PREF = "token_timestamp"
        const val LOGIN_PREF = "login"
        const val PASSWORD_PREF = "password"
        const val INFO_PREF = "info"
    }
}
