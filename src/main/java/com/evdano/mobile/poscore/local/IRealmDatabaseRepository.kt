/*
 * Deprecated contract that points to SyncActionsUCNew for updating actions by timestamp and
 * reading them as PersistActionRealm records.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.local.action.PersistActionRealm

@Deprecated(message = "use SyncActionsUCNew")
interface IRealmDatabaseRepository {

    suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String?)
    suspend fun readActions(): List<PersistActionRealm>

}
