/*
 * Saves and reads sync timestamps in ISyncPreferences, mapping each SyncTimestampType to a fixed
 * preference key. Saving the END timestamp also records sync data with a false flag and the same
 * time.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api.datacontracts.SyncTimestampType
import com.evdano.mobile.pos.ISyncPreferences
import javax.inject.Singleton

@Singleton
class SyncTimestampRepository(
    private val syncPreferences: ISyncPreferences
) : ISyncTimestampRepository{

    override fun setTimestamp(timestampType: SyncTimestampType, timestamp: Long) {
        val key = getPrefKey(timestampType)
        syncPreferences.saveTimestamp(timestamp, key)

        // For enum constants, identity comparison gives the same result as equality.
        if (timestampType === SyncTimestampType.END) {
            syncPreferences.saveSyncData(false, timestamp)
        }
    }

    override fun getTimestamp(timestampType: SyncTimestampType): Long {
        return syncPreferences.getTimestamp(getPrefKey(timestampType))
    }

    private fun getPrefKey(prefKey: SyncTimestampType): String {
        // The when is exhaustive, so adding a new type will not compile until it is given a key.
        return when (prefKey) {
            SyncTimestampType.START -> "start"
            SyncTimestampType.END -> "end"
            SyncTimestampType.COUNTERPARTY -> "counterparty"
        }
    }
}
