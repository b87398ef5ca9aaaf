/*
 * Stores sync state in the private pos_pref SharedPreferences file: a completion flag and last
 * sync time written together, plus timestamps under caller-chosen keys in the same file.
 */
package com.evdano.mobile.pos

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncPreferences @Inject constructor(context: Context) :
    ISyncPreferences {
    private val preferencesName = "pos_pref"
    private val syncCompletedName = "sync_successful"
    private val syncLastTimeName = "sync_lasttime"
    private var preferences: SharedPreferences = context.getSharedPreferences(preferencesName, 0)

    /**
     * apply() writes asynchronously, while saveTimestamp uses commit(), which blocks until the
     * write finishes.
     */
    override fun saveSyncData(isSyncCompleted: Boolean, syncTime: Long) {
        preferences.edit()
            .putBoolean(syncCompletedName, isSyncCompleted)
            .putLong(syncLastTimeName, syncTime)
            .apply()
    }

    override val lastTime: Long
        get() = preferences.getLong(syncLastTimeName, 0)

    override fun saveTimestamp(timestamp: Long, key: String) {
        preferences.edit()
            .putLong(key, timestamp)
            .commit()
    }

    /**
     * Returns 0 when the key was never saved.
     */
    override fun getTimestamp(key: String): Long {
        return preferences.getLong(key, 0)
    }
}
